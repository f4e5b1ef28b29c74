/*
 * Implements ActivityComponent. Builder collects an ActivityModule and an AppComponent, both
 * required, and build passes them to the constructor. The constructor wraps the module's activity
 * factory in DoubleCheck, so getActivity yields one Activity per component instance. Each inject
 * overload forwards to a private injectX method that builds a new presenter from
 * appComponent.getDataManager() and stores it in the screen through BaseActivity_MembersInjector.
 * Presenters are not cached: injecting the same screen twice creates two presenters, and the
 * DataManager is fetched again each time.
 */
package com.dalvivel.maths.di.component;

import android.app.Activity;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.AnswerBDetailsPresenter;
import com.dalvivel.maths.contract.AnswerBookshelfPresenter;
import com.dalvivel.maths.contract.BookListCategoryByIdPresenter;
import com.dalvivel.maths.contract.CollectionPresenter;
import com.dalvivel.maths.contract.FeedbackPresenter;
import com.dalvivel.maths.contract.ForgetPasswordPresenter;
import com.dalvivel.maths.contract.LoginFastPresenter;
import com.dalvivel.maths.contract.LoginPresenter;
import com.dalvivel.maths.contract.MainPresenter;
import com.dalvivel.maths.contract.MemberOpenResultPresenter;
import com.dalvivel.maths.contract.MemberTypePresenter;
import com.dalvivel.maths.contract.OrderPresenter;
import com.dalvivel.maths.contract.PictureBookDetailsPresenter;
import com.dalvivel.maths.contract.PlayRecordPresenter;
import com.dalvivel.maths.contract.RegisterPresenter;
import com.dalvivel.maths.contract.UserInfoPresenter;
import com.dalvivel.maths.contract.VideoPlayerPresenter;
import com.dalvivel.maths.di.module.ActivityModule;
import com.dalvivel.maths.di.module.ActivityModule_ProvideActivityFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned in initialize rather than in the constructor's own body, which is why it is not
   * final.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * The only source of the DataManager handed to presenters. It is read at each presenter creation
   * rather than once at build time, so later injections see whatever it returns at that moment.
   */
  private final AppComponent appComponent;

  /**
   * Private: instances come only from Builder.build, which has already rejected a missing module
   * or app component.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Entry point; both Builder setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern shared by every presenter getter below: fetch the DataManager, reject null with a
   * NullPointerException carrying the given message, and pass it to the presenter's constructor.
   * No getter stores its result, so each call yields a new presenter.
   */
  private VideoPlayerPresenter getVideoPlayerPresenter() {
    return new VideoPlayerPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies MemberOpenActivity; the presenter's name differs from the screen's, so only
   * injectMemberOpenActivity fixes this pairing.
   */
  private MemberTypePresenter getMemberTypePresenter() {
    return new MemberTypePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MemberOpenResultPresenter getMemberOpenResultPresenter() {
    return new MemberOpenResultPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PlayRecordPresenter getPlayRecordPresenter() {
    return new PlayRecordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginFastPresenter getLoginFastPresenter() {
    return new LoginFastPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookListCategoryByIdPresenter getBookListCategoryByIdPresenter() {
    return new BookListCategoryByIdPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PictureBookDetailsPresenter getPictureBookDetailsPresenter() {
    return new PictureBookDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnswerBDetailsPresenter getAnswerBDetailsPresenter() {
    return new AnswerBDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnswerBookshelfPresenter getAnswerBookshelfPresenter() {
    return new AnswerBookshelfPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. activityModuleParam is captured by the factory here and kept
   * nowhere else, so the module's provide method is reached only through provideActivityProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the factory with thread-safe double-checked locking, so the
    // provide method runs at most once for this component, matching the ActivityScope on the
    // interface.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * The first call triggers the module's provide method; later calls return that same stored
   * Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only delegates to its private counterpart and discards the
   * returned instance. Java picks the overload by the argument's static type at the call site, so
   * a subclass passed as one of these declared types receives that type's presenter.
   */
  @Override
  public void inject(VideoPlayerActivity activity) {
    injectVideoPlayerActivity(activity);
  }

  /**
   * For example, inject(mainActivity) calls injectMainActivity, which builds
   * MainPresenter(dataManager) and passes it with the activity to injectMPresenter.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MemberOpenActivity activity) {
    injectMemberOpenActivity(activity);
  }

  @Override
  public void inject(MemberOpenResultActivity activity) {
    injectMemberOpenResultActivity(activity);
  }

  @Override
  public void inject(CollectionActivity activity) {
    injectCollectionActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  @Override
  public void inject(PlayRecordActivity activity) {
    injectPlayRecordActivity(activity);
  }

  @Override
  public void inject(LoginMainActivity activity) {
    injectLoginMainActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(LoginFastActivity activity) {
    injectLoginFastActivity(activity);
  }

  @Override
  public void inject(LoginForgetPwdFragment fragment) {
    injectLoginForgetPwdFragment(fragment);
  }

  @Override
  public void inject(BookListByCategoryIdActivity activity) {
    injectBookListByCategoryIdActivity(activity);
  }

  @Override
  public void inject(HBBookDetailsActivity activity) {
    injectHBBookDetailsActivity(activity);
  }

  @Override
  public void inject(AnswerDetailsActivity activity) {
    injectAnswerDetailsActivity(activity);
  }

  @Override
  public void inject(AnswerBookshelfActivity activity) {
    injectAnswerBookshelfActivity(activity);
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    // The presenter is written through BaseActivity_MembersInjector. Every screen, the fragment included,
    // must be a type that this injector accepts.
    BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPlayerPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * MemberOpenActivity receives a MemberTypePresenter, not a presenter named after the screen.
   */
  private MemberOpenActivity injectMemberOpenActivity(MemberOpenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberTypePresenter());
    return instance;
  }

  private MemberOpenResultActivity injectMemberOpenResultActivity(MemberOpenResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberOpenResultPresenter());
    return instance;
  }

  private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCollectionPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  private PlayRecordActivity injectPlayRecordActivity(PlayRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPlayRecordPresenter());
    return instance;
  }

  private LoginMainActivity injectLoginMainActivity(LoginMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private LoginFastActivity injectLoginFastActivity(LoginFastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginFastPresenter());
    return instance;
  }

  /**
   * The fragment receives ForgetPasswordPresenter through the same injector as the activities.
   */
  private LoginForgetPwdFragment injectLoginForgetPwdFragment(LoginForgetPwdFragment instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private BookListByCategoryIdActivity injectBookListByCategoryIdActivity(BookListByCategoryIdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBookListCategoryByIdPresenter());
    return instance;
  }

  /**
   * HBBookDetailsActivity receives PictureBookDetailsPresenter.
   */
  private HBBookDetailsActivity injectHBBookDetailsActivity(HBBookDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPictureBookDetailsPresenter());
    return instance;
  }

  /**
   * AnswerDetailsActivity receives AnswerBDetailsPresenter.
   */
  private AnswerDetailsActivity injectAnswerDetailsActivity(AnswerDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAnswerBDetailsPresenter());
    return instance;
  }

  private AnswerBookshelfActivity injectAnswerBookshelfActivity(AnswerBookshelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAnswerBookshelfPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies. Its fields start null and build checks both, so the order of
   * the setter calls does not matter, but neither may be skipped.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, at the setter, rather than at build; a
     * second call replaces the first value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule. The reference itself is stored, so every component built
     * from this builder shares the same AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. The builder can be built again:
     * each build returns a separate component with its own memoized Activity provider, though all
     * of them wrap the same ActivityModule instance.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
