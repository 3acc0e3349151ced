/* Part of the fragment-navigator stand-in (see navigator/Navigator.kt). */
package com.calvator.medusalib.navigator.transitionanimation

enum class TransitionAnimationType { LEFT_TO_RIGHT, RIGHT_TO_LEFT, BOTTOM_TO_TOP, TOP_TO_BOTTOM, FADE_IN_OUT }
