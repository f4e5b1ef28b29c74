/*
 * Declares what a fragment-level injector must offer: the hosting Activity and one inject overload
 * per supported fragment type. It depends on AppComponent for app-wide objects and takes
 * FragmentModule for its own bindings. @FragmentScope ties scoped bindings to a single component
 * instance.
 */
package com.dalvivel.maths.di.component;

import android.app.Activity;

import com.dalvivel.maths.di.module.FragmentModule;
import com.dalvivel.maths.di.scope.FragmentScope;
import com.dalvivel.maths.ui.HbManager.HBookMBookshelfFragment;
import com.dalvivel.maths.ui.HbManager.HBookMPurchaseFragment;
import com.dalvivel.maths.ui.VideoManager.VideoMBookshelfFragment;
import com.dalvivel.maths.ui.VideoManager.VideoMPurchasedFragment;
import com.dalvivel.maths.ui.fragment.AnswerBookFragment;
import com.dalvivel.maths.ui.fragment.HomeCourseChildFragment;
import com.dalvivel.maths.ui.fragment.HomeCourseFragment;
import com.dalvivel.maths.ui.fragment.HomePageFragment;
import com.dalvivel.maths.ui.fragment.LearningRecordFragment;
import com.dalvivel.maths.ui.fragment.UserFragment;
import com.dalvivel.maths.ui.login.LoginForgetPwdFragment;

import dagger.Component;

/**
 * 功能描述：MVP模式的Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    /**
     * Overloads are chosen by the argument's compile-time type, so a fragment held as a base-class
     * reference must be cast to its concrete class before it is passed in.
     */
    void inject(LoginForgetPwdFragment loginForgetPwdFragment);

    void inject(LearningRecordFragment learningRecordFragment);

    void inject(HomeCourseChildFragment homeCourseChildFragment);

    void inject(HomeCourseFragment homeCourseFragment);

    void inject(HomePageFragment homePageFragment);

    void inject(UserFragment userFragment);

    void inject(AnswerBookFragment answerBookFragment);

    void inject(VideoMBookshelfFragment videoMBookshelfFragment);

    void inject(VideoMPurchasedFragment videoMPurchasedFragment);

    void inject(HBookMBookshelfFragment hBookMBookshelfFragment);

    void inject(HBookMPurchaseFragment hBookMPurchaseFragment);
}
