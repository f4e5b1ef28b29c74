/*
 * Supplies presenters to fragments and exposes the hosting Activity, using a parent AppComponent
 * for data access. Builder requires both a FragmentModule and an AppComponent: the module backs
 * the cached Activity provider set up in initialize, and the AppComponent is kept for its
 * DataManager. Each inject call hands the fragment to a private helper, which builds a fresh
 * presenter around the DataManager and stores it in the fragment's mPresenter field through a
 * members injector. Presenters are not cached, so each injection creates its own presenter, while
 * the Activity is made once per component.
 */
package com.dalvivel.maths.di.component;

import android.app.Activity;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.AnswerBookPresenter;
import com.dalvivel.maths.contract.ForgetPasswordPresenter;
import com.dalvivel.maths.contract.HomeCourseChildFragmentPresenter;
import com.dalvivel.maths.contract.HomePresenter;
import com.dalvivel.maths.contract.MinePresenter;
import com.dalvivel.maths.contract.PictureBookManagerBookshelfPresenter;
import com.dalvivel.maths.contract.PictureBookManagerOrderPresenter;
import com.dalvivel.maths.contract.PlayRecordPresenter;
import com.dalvivel.maths.contract.PurchasedBookPresenter;
import com.dalvivel.maths.contract.VideoMBookshelfPresenter;
import com.dalvivel.maths.di.module.FragmentModule;
import com.dalvivel.maths.di.module.FragmentModule_ProvideActivityFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Wrapped in DoubleCheck, so the first Activity returned by the module is reused for later
     * getActivity calls on this component.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Read only by the presenter getters below to fetch a DataManager; initialize does not use it.
     */
    private final AppComponent appComponent;

    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(fragmentModuleParam, appComponentParam);
    }

    /**
     * This is the only way to create the component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every presenter getter follows this pattern: it asks the AppComponent for its DataManager on
     * each call and wraps it in a new presenter. checkNotNull turns a null DataManager into a
     * NullPointerException with the message shown, so a presenter never receives null. When the
     * parent is a DaggerAppComponent, its DataManager is cached, so all presenters built here
     * share one instance.
     */
    private ForgetPasswordPresenter getForgetPasswordPresenter() {
        return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PlayRecordPresenter getPlayRecordPresenter() {
        return new PlayRecordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private HomeCourseChildFragmentPresenter getHomeCourseChildFragmentPresenter() {
        return new HomeCourseChildFragmentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private HomePresenter getHomePresenter() {
        return new HomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MinePresenter getMinePresenter() {
        return new MinePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private AnswerBookPresenter getAnswerBookPresenter() {
        return new AnswerBookPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private VideoMBookshelfPresenter getVideoMBookshelfPresenter() {
        return new VideoMBookshelfPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PurchasedBookPresenter getPurchasedBookPresenter() {
        return new PurchasedBookPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PictureBookManagerBookshelfPresenter getPictureBookManagerBookshelfPresenter() {
        return new PictureBookManagerBookshelfPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PictureBookManagerOrderPresenter getPictureBookManagerOrderPresenter() {
        return new PictureBookManagerOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }


    /**
     * Only the Activity binding needs setup here. The AppComponent parameter is passed in, but the
     * dependency is reached through the appComponent field.
     */
    private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
        this.provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }


    /**
     * Each inject overload only delegates to its private injectX helper. Calling it again on the
     * same fragment replaces mPresenter with a newly built presenter.
     */
    @Override
    public void inject(LoginForgetPwdFragment forgetPwdFragment) {
        injectLoginForgetPwdFragment(forgetPwdFragment);
    }

    @Override
    public void inject(LearningRecordFragment learningRecordFragment) {
        injectLearningRecordFragment(learningRecordFragment);
    }

    @Override
    public void inject(HomeCourseChildFragment homeCourseChildFragment) {
        injectHomeCourseChildFragment(homeCourseChildFragment);
    }

    @Override
    public void inject(HomePageFragment homePageFragment) {
        injectHomePageFragment(homePageFragment);
    }

    @Override
    public void inject(UserFragment userFragment) {
        injectUserFragment(userFragment);
    }

    @Override
    public void inject(HomeCourseFragment homeCourseFragment) {

    }

    @Override
    public void inject(AnswerBookFragment answerBookFragment) {
        injectAnswerBookFragment(answerBookFragment);
    }

    @Override
    public void inject(VideoMBookshelfFragment videoMBookshelfFragment) {
        injectVideoMBookshelfFragment(videoMBookshelfFragment);
    }

    @Override
    public void inject(VideoMPurchasedFragment videoMPurchasedFragment) {
        injectVideoMPurchasedFragment(videoMPurchasedFragment);
    }

    @Override
    public void inject(HBookMBookshelfFragment hBookMBookshelfFragment) {
        injectHBookMBookshelfFragment(hBookMBookshelfFragment);
    }

    @Override
    public void inject(HBookMPurchaseFragment hBookMPurchaseFragment) {
        injectHBookMPurchaseFragment(hBookMPurchaseFragment);
    }

    /**
     * Sets the presenter through BaseActivity_MembersInjector; the other fragments here go through
     * BaseFragment_MembersInjector. Returns the same instance it was given.
     */
    private LoginForgetPwdFragment injectLoginForgetPwdFragment(LoginForgetPwdFragment instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
        return instance;
    }

    /**
     * Pairs LearningRecordFragment with PlayRecordPresenter; changing a pairing means changing the
     * getter called here.
     */
    private LearningRecordFragment injectLearningRecordFragment(LearningRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPlayRecordPresenter());
        return instance;
    }

    /**
     * Each HomeCourseChildFragment instance gets its own newly built presenter, so two child
     * fragments never share presenter state.
     */
    private HomeCourseChildFragment injectHomeCourseChildFragment(HomeCourseChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomeCourseChildFragmentPresenter());
        return instance;
    }

    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        return instance;
    }
    /**
     * UserFragment gets a MinePresenter built from the same DataManager source.
     */
    private UserFragment injectUserFragment(UserFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
        return instance;
    }
    /**
     * The returned instance is the argument itself, and the public inject method ignores it.
     */
    private AnswerBookFragment injectAnswerBookFragment(AnswerBookFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getAnswerBookPresenter());
        return instance;
    }
    private VideoMBookshelfFragment injectVideoMBookshelfFragment(VideoMBookshelfFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getVideoMBookshelfPresenter());
        return instance;
    }
    /**
     * VideoMPurchasedFragment gets a PurchasedBookPresenter, and the two HBookM fragments below
     * get the picture-book bookshelf and order presenters.
     */
    private VideoMPurchasedFragment injectVideoMPurchasedFragment(VideoMPurchasedFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPurchasedBookPresenter());
        return instance;
    }

    private HBookMBookshelfFragment injectHBookMBookshelfFragment(HBookMBookshelfFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPictureBookManagerBookshelfPresenter());
        return instance;
    }
    private HBookMPurchaseFragment injectHBookMPurchaseFragment(HBookMPurchaseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPictureBookManagerOrderPresenter());
        return instance;
    }
    /**
     * Collects the two required inputs. Both setters reject null immediately with a
     * NullPointerException and return this for chaining.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * The parent is held by reference, so presenters see the DataManager it returns at
         * injection time, not at build time.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException if either input was not set. Unlike the app component's
         * Builder, it supplies no default for any argument.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
