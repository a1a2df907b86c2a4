/*
 * Adapts ActivityOnboardingBinding.inflate to a Kotlin one-argument function; OnboardingActivity
 * passes the shared INSTANCE to its base class, which calls invoke with a LayoutInflater to create
 * the binding.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.onboarding;

import android.view.LayoutInflater;

import app.databinding.ActivityOnboardingBinding;

import kotlin.jvm.functions.Function1;

// Function reference to ActivityOnboardingBinding::inflate, handed to the base activity.
public final class OnboardingBindingInflater
		implements Function1<LayoutInflater, ActivityOnboardingBinding> {
	public static final OnboardingBindingInflater INSTANCE = new OnboardingBindingInflater();
	public OnboardingBindingInflater() {
	}
	@Override
	public final ActivityOnboardingBinding invoke(LayoutInflater inflater) {
		return ActivityOnboardingBinding.inflate(inflater);
	}
}
