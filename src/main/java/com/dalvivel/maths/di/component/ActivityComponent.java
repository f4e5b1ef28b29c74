/*
 * Declares the activity-scoped injector. It depends on AppComponent for app-wide objects and on
 * ActivityModule for the current Activity. getActivity exposes that Activity, and each inject
 * overload accepts one screen type; its implementation writes a newly built presenter into that
 * screen. A screen class not listed here cannot be injected by this component.
 */
package com.dalvivel.maths.di.component;

import android.app.Activity;

import com.dalvivel.maths.di.module.ActivityModule;
import com.dalvivel.maths.di.scope.ActivityScope;
import com.dalvivel.maths.ui.AnswerBookshelfActivity;
import com.dalvivel.maths.ui.AnswerDetailsActivity;
import com.dalvivel.maths.ui.BookListByCategoryIdActivity;
import com.dalvivel.maths.ui.CollectionActivity;
import com.dalvivel.maths.ui.FeedbackActivity;
import com.dalvivel.maths.ui.HbManager.HBBookDetailsActivity;
import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.MemberOpenActivity;
import com.dalvivel.maths.ui.MemberOpenResultActivity;
import com.dalvivel.maths.ui.OrderActivity;
import com.dalvivel.maths.ui.PlayRecordActivity;
import com.dalvivel.maths.ui.UserInfoActivity;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.login.LoginFastActivity;
import com.dalvivel.maths.ui.login.LoginForgetPwdFragment;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.ui.login.RegisterActivity;

import dagger.Component;

/**
* 基于@Component注解的构造方法，dagger会创建DaggerActivityComponent的相关代码
* 类名默认以Dagger+Component名组成
*/
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Backed by ActivityModule; within one component instance every call returns the same
     * Activity.
     */
    Activity getActivity();

    void inject(VideoPlayerActivity activity);
    void inject(MainActivity activity);
    void inject(MemberOpenActivity activity);
    void inject(MemberOpenResultActivity activity);
    void inject(CollectionActivity activity);
    void inject(FeedbackActivity activity);
    void inject(UserInfoActivity activity);
    void inject(OrderActivity activity);
    void inject(PlayRecordActivity activity);

    void inject(LoginMainActivity activity);
    void inject(RegisterActivity activity);
    void inject(LoginFastActivity activity);
    /**
     * The only fragment in the list; its implementation writes the presenter through the same
     * injector as the activities.
     */
    void inject(LoginForgetPwdFragment fragment);

    void inject(BookListByCategoryIdActivity activity);
    void inject(HBBookDetailsActivity activity);
    void inject(AnswerDetailsActivity activity);
    void inject(AnswerBookshelfActivity activity);
}
