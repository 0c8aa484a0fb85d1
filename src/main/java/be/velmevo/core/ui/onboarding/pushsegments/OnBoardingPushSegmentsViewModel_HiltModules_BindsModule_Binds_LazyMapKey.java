/*
 * Holds the view model's fully qualified class name as a string, used as the key for the
 * BindsModule map entry.
 */
package be.velmevo.core.ui.onboarding.pushsegments;

public final class OnBoardingPushSegmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "be.velmevo.core.ui.onboarding.pushsegments.OnBoardingPushSegmentsViewModel";

  static OnBoardingPushSegmentsViewModel keepFieldType;
}
