/*
 * Declares a single no-argument callback, AnimationStopped, for code reacting to a stopped
 * animation.
 */
package com.prinero.hypnosisseancesimulator;

public interface OnAnimationStoppedListener {
	void AnimationStopped();
}
