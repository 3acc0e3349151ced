/*
 * Supplies the catalogs of 2D and 3D mirror effects for a mirror list. Each catalog getter returns
 * a fixed, ordered list of MirrorItem values that pair an id with a drawable and a label string.
 * Each build method turns a newly built catalog into MirrorListEntry rows tagged with its list
 * type and the caller's margins. Both catalogs open with the same none item, id -1.
 */
package app.mirror;

import app.mirror.resources.MirrorDrawables;
import app.mirror.resources.MirrorStrings;

import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorListType;
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorListEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n_2;

public final class MirrorProvider {
    /**
     * Returns 21 items in a fixed order: the none item with id -1, then ids 1 to 20, each paired
     * with the drawable and string of the same number.
     */
    public final List<MirrorItem> getTwoDMirrors() {
        return n_2.f(new MirrorItem(-1, MirrorDrawables.ic_mirror_none, MirrorStrings.mirror_2d_none),
                new MirrorItem(1, MirrorDrawables.mirror_2d_1, MirrorStrings.mirror_2d_1),
                new MirrorItem(2, MirrorDrawables.mirror_2d_2, MirrorStrings.mirror_2d_2),
                new MirrorItem(3, MirrorDrawables.mirror_2d_3, MirrorStrings.mirror_2d_3),
                new MirrorItem(4, MirrorDrawables.mirror_2d_4, MirrorStrings.mirror_2d_4),
                new MirrorItem(5, MirrorDrawables.mirror_2d_5, MirrorStrings.mirror_2d_5),
                new MirrorItem(6, MirrorDrawables.mirror_2d_6, MirrorStrings.mirror_2d_6),
                new MirrorItem(7, MirrorDrawables.mirror_2d_7, MirrorStrings.mirror_2d_7),
                new MirrorItem(8, MirrorDrawables.mirror_2d_8, MirrorStrings.mirror_2d_8),
                new MirrorItem(9, MirrorDrawables.mirror_2d_9, MirrorStrings.mirror_2d_9),
                new MirrorItem(10, MirrorDrawables.mirror_2d_10, MirrorStrings.mirror_2d_10),
                new MirrorItem(11, MirrorDrawables.mirror_2d_11, MirrorStrings.mirror_2d_11),
                new MirrorItem(12, MirrorDrawables.mirror_2d_12, MirrorStrings.mirror_2d_12),
                new MirrorItem(13, MirrorDrawables.mirror_2d_13, MirrorStrings.mirror_2d_13),
                new MirrorItem(14, MirrorDrawables.mirror_2d_14, MirrorStrings.mirror_2d_14),
                new MirrorItem(15, MirrorDrawables.mirror_2d_15, MirrorStrings.mirror_2d_15),
                new MirrorItem(16, MirrorDrawables.mirror_2d_16, MirrorStrings.mirror_2d_16),
                new MirrorItem(17, MirrorDrawables.mirror_2d_17, MirrorStrings.mirror_2d_17),
                new MirrorItem(18, MirrorDrawables.mirror_2d_18, MirrorStrings.mirror_2d_18),
                new MirrorItem(19, MirrorDrawables.mirror_2d_19, MirrorStrings.mirror_2d_19),
                new MirrorItem(20, MirrorDrawables.mirror_2d_20, MirrorStrings.mirror_2d_20)
        );
    }

    /**
     * Calls getTwoDMirrors each time, so every call gets new items; the result is a new ArrayList
     * with one entry per item in catalog order, 21 in all.
     */
    public final List<MirrorListEntry> buildTwoDItems(int startMargin, int endMargin) {
        List<MirrorItem> mirrorItems = this.getTwoDMirrors();
        ArrayList<MirrorListEntry> entries = new ArrayList<>();

        for (MirrorItem item : mirrorItems) {
            // Every entry gets false for the flag argument, TWO_D as its type and the same start
            // and end margins; for example, margins 16 and 16 give all 21 entries 16 and 16.
            entries.add(new MirrorListEntry(item, false, MirrorListType.TWO_D, startMargin, endMargin));
        }

        return entries;
    }

    /**
     * Returns 29 items: the none item, which reuses the 2D none label, then ids 21 to 48 in order.
     * Drawable names do not follow the id order (id 21 uses the 14-left icon and id 29 the 1-left
     * icon), so an id cannot be derived from a drawable name.
     */
    public final List<MirrorItem> getThreeDMirrors() {
        // Holds the mirror_3d_24 label id, assigned inside the argument list at item 44 and reused
        // for items 45 to 48, so those five items share one label. Arguments are evaluated left to
        // right, so the assignment runs before the later uses.
        int mirror3d24Id;
        return n_2.f(
                new MirrorItem(-1, MirrorDrawables.ic_mirror_none, MirrorStrings.mirror_2d_none),
                new MirrorItem(21, MirrorDrawables.mirror_3d_14_icon_left, MirrorStrings.mirror_3d_1),
                new MirrorItem(22, MirrorDrawables.mirror_3d_14_icon_right, MirrorStrings.mirror_3d_2),
                new MirrorItem(23, MirrorDrawables.mirror_3d_10_icon_left, MirrorStrings.mirror_3d_3),
                new MirrorItem(24, MirrorDrawables.mirror_3d_10_icon, MirrorStrings.mirror_3d_4),
                new MirrorItem(25, MirrorDrawables.mirror_3d_13_icon, MirrorStrings.mirror_3d_5),
                new MirrorItem(26, MirrorDrawables.mirror_3d_13_icon_right, MirrorStrings.mirror_3d_6),
                new MirrorItem(27, MirrorDrawables.mirror_3d_11_icon_left, MirrorStrings.mirror_3d_7),
                new MirrorItem(28, MirrorDrawables.mirror_3d_11_icon, MirrorStrings.mirror_3d_8),
                new MirrorItem(29, MirrorDrawables.mirror_3d_1_icon_left, MirrorStrings.mirror_3d_9),
                new MirrorItem(30, MirrorDrawables.mirror_3d_1_icon, MirrorStrings.mirror_3d_10),
                new MirrorItem(31, MirrorDrawables.mirror_3d_3_icon_left, MirrorStrings.mirror_3d_11),
                new MirrorItem(32, MirrorDrawables.mirror_3d_3_icon_right, MirrorStrings.mirror_3d_12),
                new MirrorItem(33, MirrorDrawables.mirror_3d_4_icon_left, MirrorStrings.mirror_3d_13),
                new MirrorItem(34, MirrorDrawables.mirror_3d_4_icon, MirrorStrings.mirror_3d_14),
                new MirrorItem(35, MirrorDrawables.mirror_3d_6_icon_left, MirrorStrings.mirror_3d_15),
                new MirrorItem(36, MirrorDrawables.mirror_3d_6_icon, MirrorStrings.mirror_3d_16),
                new MirrorItem(37, MirrorDrawables.mirror_3d_15_icon, MirrorStrings.mirror_3d_17),
                new MirrorItem(38, MirrorDrawables.mirror_3d_15_icon2, MirrorStrings.mirror_3d_18),
                new MirrorItem(39, MirrorDrawables.mirror_3d_15_icon3, MirrorStrings.mirror_3d_19),
                new MirrorItem(40, MirrorDrawables.mirror_3d_15_icon4, MirrorStrings.mirror_3d_20),
                new MirrorItem(41, MirrorDrawables.mirror_3d_16_icon, MirrorStrings.mirror_3d_21),
                new MirrorItem(42, MirrorDrawables.mirror_3d_16_icon2, MirrorStrings.mirror_3d_22),
                new MirrorItem(43, MirrorDrawables.mirror_3d_16_icon3, MirrorStrings.mirror_3d_23),
                new MirrorItem(44, MirrorDrawables.mirror_3d_16_icon4, mirror3d24Id = MirrorStrings.mirror_3d_24),
                new MirrorItem(45, MirrorDrawables.mirror_3d_7_left, mirror3d24Id),
                new MirrorItem(46, MirrorDrawables.mirror_3d_8_right, mirror3d24Id),
                new MirrorItem(47, MirrorDrawables.mirror_3d_9_left, mirror3d24Id),
                new MirrorItem(48, MirrorDrawables.mirror_3d_9_right, mirror3d24Id)
        );
    }

    /**
     * Same as buildTwoDItems but over the 3D catalog: 29 new entries, each typed THREE_D with the
     * given margins and false for the flag argument.
     */
    public final List<MirrorListEntry> buildThreeDItems(int startMargin, int endMargin) {
        List<MirrorItem> mirrorItems = this.getThreeDMirrors();
        ArrayList<MirrorListEntry> entries = new ArrayList<>();

        for (MirrorItem item : mirrorItems) {
            entries.add(new MirrorListEntry(item, false, MirrorListType.THREE_D, startMargin, endMargin));
        }

        return entries;
    }
}
