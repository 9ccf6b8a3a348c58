/*
 * Declares the entry point that the fragment-scoped Hilt component uses to inject dependencies
 * into a TutorialTreeFragment.
 */
package com.norvator.ultra.fragments.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialTreeFragment_GeneratedInjector {
  void injectTutorialTreeFragment(TutorialTreeFragment tutorialTreeFragment);
}
