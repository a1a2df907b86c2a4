package com.obrinex.musicplayer.audioplayer.music.screens.onboarding;

import android.view.LayoutInflater;

import app.databinding.ActivityOnboardingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ActivityOnboardingBinding::inflate, handed to the base activity.
public final class OnboardingBindingInflater extends FunctionReferenceImpl
		implements Function1<LayoutInflater, ActivityOnboardingBinding> {
	/**
	 * It keeps no state, so one shared instance serves every activity.
	 */
	public static final OnboardingBindingInflater INSTANCE = new OnboardingBindingInflater();
	public OnboardingBindingInflater() {
		// The arguments give arity 1, the owner class, the method name and its JVM signature,
		// which the function reference uses for reflection and equality.
		super(1, ActivityOnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/ActivityOnboardingBinding;", 0);
	}
	@Override
	public final ActivityOnboardingBinding invoke(LayoutInflater inflater) {
		return ActivityOnboardingBinding.inflate(inflater);
	}
}
