/*
 * Supplies KeyModule's boolean map value through a Dagger Factory by delegating to
 * KeyModule.provide, so get always yields true.
 */
package be.velmevo.core.ui.onboarding.pushsegments;

import dagger.internal.Factory;

public final class OnBoardingPushSegmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingPushSegmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingPushSegmentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create first runs. JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final OnBoardingPushSegmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingPushSegmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
