/*
 * Lookup tables that turn the navigator library's transaction-type and transition-animation enum
 * constants into small consecutive case numbers. Each table is indexed by a constant's ordinal()
 * and sized to values().length, so every constant has a slot, and any constant not assigned keeps
 * the default 0. Three tables hold the same transaction mapping and two hold the same animation
 * mapping. All five are filled once, in class initialization.
 */
package app.navigator;

import com.calvator.medusalib.navigator.transaction.TransactionType;
import com.calvator.medusalib.navigator.transitionanimation.TransitionAnimationType;

public final class TransitionSwitchMap {
    /**
     * Created at declaration, before the static block runs, so the block can fill it directly; the
     * other four arrays are created inside the block.
     */
    public static final int[] $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType = new int[TransactionType.values().length];
    public static final int[] $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$;
    public static final int[] $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType;
    public static final int[] $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$;
    public static final int[] $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$$;

    static {
        // Example: the slot at SHOW_HIDE.ordinal() gets 1 and the slot at ATTACH_DETACH.ordinal()
        // gets 2, so any other transaction type would read 0.
        TransactionType showHide = TransactionType.SHOW_HIDE;
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType[showHide.ordinal()] = 1;
        TransactionType attachDetach = TransactionType.ATTACH_DETACH;
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType[attachDetach.ordinal()] = 2;
        // Same two entries as the first table, but in a separate array, so writing to one never
        // changes the other.
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$ = new int[TransactionType.values().length];
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$[showHide.ordinal()] = 1;
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$[attachDetach.ordinal()] = 2;
        // Animation table: LEFT_TO_RIGHT 1, RIGHT_TO_LEFT 2, BOTTOM_TO_TOP 3, TOP_TO_BOTTOM 4,
        // FADE_IN_OUT 5; any constant outside these five maps to 0.
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType = new int[TransitionAnimationType.values().length];
        TransitionAnimationType leftToRight = TransitionAnimationType.LEFT_TO_RIGHT;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType[leftToRight.ordinal()] = 1;
        TransitionAnimationType rightToLeft = TransitionAnimationType.RIGHT_TO_LEFT;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType[rightToLeft.ordinal()] = 2;
        TransitionAnimationType bottomToTop = TransitionAnimationType.BOTTOM_TO_TOP;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType[bottomToTop.ordinal()] = 3;
        TransitionAnimationType topToBottom = TransitionAnimationType.TOP_TO_BOTTOM;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType[topToBottom.ordinal()] = 4;
        TransitionAnimationType fadeInOut = TransitionAnimationType.FADE_IN_OUT;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType[fadeInOut.ordinal()] = 5;
        // Repeats the five animation entries in an independent array, reusing the enum locals
        // captured above.
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$ = new int[TransitionAnimationType.values().length];
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$[leftToRight.ordinal()] = 1;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$[rightToLeft.ordinal()] = 2;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$[bottomToTop.ordinal()] = 3;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$[topToBottom.ordinal()] = 4;
        $SwitchMap$com$trendyol$medusalib$navigator$transitionanimation$TransitionAnimationType$[fadeInOut.ordinal()] = 5;
        // Third transaction table, again mapping SHOW_HIDE to 1 and ATTACH_DETACH to 2.
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$$ = new int[TransactionType.values().length];
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$$[showHide.ordinal()] = 1;
        $SwitchMap$com$trendyol$medusalib$navigator$transaction$TransactionType$$[attachDetach.ordinal()] = 2;
    }
}
