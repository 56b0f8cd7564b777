/*
 * Builds an editor for the active profile's display entries, with a left column listing entries
 * and profile controls and a right column editing the selected entry's source mode, item id or
 * hotbar category, enabled flag, inventory scope, attachment point, offsets, rotation and scale.
 * Widgets write straight into the objects returned by ConfigManager.get(), and most handlers call
 * ConfigManager.save() afterwards. Most button handlers change state and then call method_25426
 * again, which clears entryButtons and numericFields and recreates every widget from the current
 * config, so labels and field_22763 flags stay in step. Each numeric row pairs a
 * NumericSliderWidget with a text field that share one getter/setter pair and a guard flag.
 * method_25419 stores the selected index, saves and passes parent to field_22787.method_1507.
 */
package com.telsatia.itemdisplaystudio.client.gui;

import com.telsatia.itemdisplaystudio.client.ItemDisplayStudioClient;
import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.config.ConfigManager;
import com.telsatia.itemdisplaystudio.client.config.HotbarMatchCategory;
import com.telsatia.itemdisplaystudio.client.config.InventorySearchScope;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.config.ItemSourceMode;
import com.telsatia.itemdisplaystudio.client.config.ProfileConfig;
import com.telsatia.itemdisplaystudio.client.config.StudioConfig;
import com.telsatia.itemdisplaystudio.client.util.ItemLookup;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class StudioEditorScreen extends class_437 {
    /**
     * Both formats use Locale.ROOT symbols, so the decimal separator is always a dot that
     * Float.parseFloat in the value fields can read back; "0.00" turns 0.756 into "0.76" and "0.0"
     * turns 45.27 into "45.3".
     */
    private static final DecimalFormat TWO_DEC = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private static final DecimalFormat ONE_DEC = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    @Environment(EnvType.CLIENT)
    private enum HelpTopic {
        NONE,
        MODE,
        SOURCE,
        INVENTORY
    }

    /**
     * Passed to field_22787.method_1507 by method_25419 when this editor closes.
     */
    private final class_437 parent;
    /**
     * The shared object from ConfigManager.get(); edits land in it directly and reach storage only
     * through ConfigManager.save().
     */
    private final StudioConfig config;

    /**
     * Holds one button per entry in list order, so index i matches entry i; updateLabelFromItemId
     * depends on this to relabel the selected button without a rebuild.
     */
    private final List<class_4185> entryButtons = new ArrayList<>();
    private final List<class_342> numericFields = new ArrayList<>();

    private class_342 itemIdField;

    /**
     * Changed only by helpButton handlers and read on every draw by drawHelpPopup.
     */
    private HelpTopic activeHelp = HelpTopic.NONE;

    private int selectedIndex = 0;
    /**
     * The entry object itself from the active profile's list, not a copy, so every widget that
     * writes to it edits the config.
     */
    private ItemDisplayEntry selected;

    /**
     * The index taken from config may be out of range here; method_25426 clamps it before any
     * entry is read.
     */
    public StudioEditorScreen(class_437 parent) {
        super(class_2561.method_43471("screen.itemdisplaystudio.title"));
        this.parent = parent;
        this.config = ConfigManager.get();
        this.selectedIndex = config.selectedEntryIndex;
    }

    @Override
    protected void method_25426() {
        method_37067();
        entryButtons.clear();
        numericFields.clear();

        // Clamps the stored index into the entry list, for example 5 with three entries gives
        // min(5, 2) = 2, and writes the result back so the config holds a valid index.
        selectedIndex = Math.max(0, Math.min(config.selectedEntryIndex, profile().entries.size() - 1));
        config.selectedEntryIndex = selectedIndex;
        selected = profile().entries.get(selectedIndex);

        int leftX = 18;
        int y = 24;
        int rightX = field_22789 - 236;

        // Entry buttons are 160 wide and stacked 24 apart from y 24, so the third entry sits at 24
        // + 2 * 24 = 72.
        for (int i = 0; i < profile().entries.size(); i++) {
            final int index = i;
            ItemDisplayEntry entry = profile().entries.get(i);
            // Selecting an entry saves and rebuilds, which moves the "> <" marker and the
            // field_22763 flags to the new entry.
            class_4185 button = class_4185.method_46430(entryButtonText(i, entry, i == selectedIndex), btn -> {
                selectedIndex = index;
                config.selectedEntryIndex = selectedIndex;
                selected = profile().entries.get(selectedIndex);
                ConfigManager.save();
                this.method_25426();
            }).method_46434(leftX, y + i * 24, 160, 20).method_46431();
            // Only the selected entry's button gets false here; every other entry button gets
            // true.
            button.field_22763 = i != selectedIndex;
            method_37063(button);
            entryButtons.add(button);
        }

        // The two profile buttons are tied to indices 0 and 1; the current profile's button gets
        // field_22763 false, and switchToProfile ignores any index outside config.profiles.
        class_4185 activeSet1 = method_37063(class_4185.method_46430(profileButtonText(0), btn -> switchToProfile(0))
            .method_46434(leftX, field_22790 - 76, 78, 20)
            .method_46431());
        activeSet1.field_22763 = config.activeProfile != 0;
        class_4185 activeSet2 = method_37063(class_4185.method_46430(profileButtonText(1), btn -> switchToProfile(1))
            .method_46434(leftX + 82, field_22790 - 76, 78, 20)
            .method_46431());
        activeSet2.field_22763 = config.activeProfile != 1;

        method_37063(class_4185.method_46430(class_2561.method_43470("Copy To Other"), btn -> copyToOtherProfile())
            .method_46434(leftX, field_22790 - 52, 78, 20)
            .method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.itemdisplaystudio.save"), btn -> ConfigManager.save())
            .method_46434(leftX + 82, field_22790 - 52, 78, 20)
            .method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43471("screen.itemdisplaystudio.close"), btn -> method_25419())
            .method_46434(field_22789 - 100, field_22790 - 30, 80, 20)
            .method_46431());

        // Cycling the mode recomputes the label before saving, because updateLabelFromItemId picks
        // the label from the mode.
        method_37063(class_4185.method_46430(class_2561.method_43470("Mode: " + readable(selected.sourceMode)), btn -> {
                selected.sourceMode = selected.sourceMode.next();
                updateLabelFromItemId();
                ConfigManager.save();
                this.method_25426();
            })
            .method_46434(rightX, 56, 166, 20)
            .method_46431());
        method_37063(helpButton(rightX + 170, 56, HelpTopic.MODE));

        itemIdField = new class_342(field_22793, rightX, 86, 166, 20, class_2561.method_43471("screen.itemdisplaystudio.item_id"));
        itemIdField.method_1880(120);
        itemIdField.method_1852(selected.itemId);
        // Both flags come from the same check, so outside EXACT mode the item-id field gets false
        // for both method_1888 and method_1862.
        itemIdField.method_1888(selected.sourceMode == ItemSourceMode.EXACT);
        itemIdField.method_1862(selected.sourceMode == ItemSourceMode.EXACT);
        // The responder trims, stores and relabels without calling method_25426, so the field is
        // not recreated on every keystroke.
        itemIdField.method_1863(text -> {
            selected.itemId = text.trim();
            updateLabelFromItemId();
        });
        method_37063(itemIdField);

        // This category button shares the item-id field's position, which gets false flags in this
        // mode; quiver entries never get the button.
        if (selected.sourceMode == ItemSourceMode.HOTBAR_MATCH && !ItemLookup.isQuiverEntry(selected)) {
            method_37063(class_4185.method_46430(class_2561.method_43470("Hotbar Match: " + readable(selected.hotbarCategory)), btn -> {
                    selected.hotbarCategory = selected.hotbarCategory.next();
                    updateLabelFromItemId();
                    ConfigManager.save();
                    this.method_25426();
                })
                .method_46434(rightX, 86, 166, 20)
                .method_46431());
        }
        method_37063(helpButton(rightX + 170, 86, HelpTopic.SOURCE));

        // Toggles the flag, saves, and rebuilds so enabledText shows the new state.
        method_37063(class_4185.method_46430(enabledText(selected.enabled), btn -> {
                selected.enabled = !selected.enabled;
                ConfigManager.save();
                this.method_25426();
            })
            .method_46434(rightX, 116, 190, 20)
            .method_46431());

        // Cycles the scope through next(), saves and rebuilds so the label follows.
        method_37063(class_4185.method_46430(class_2561.method_43470("Inventory: " + readable(selected.inventorySearchScope)), btn -> {
                selected.inventorySearchScope = selected.inventorySearchScope.next();
                ConfigManager.save();
                this.method_25426();
            })
            .method_46434(rightX, 176, 166, 20)
            .method_46431());
        method_37063(helpButton(rightX + 170, 176, HelpTopic.INVENTORY));

        // Cycles the attachment point and rebuilds without calling ConfigManager.save() here; the
        // value reaches storage with a later save, such as the one in method_25419.
        method_37063(class_4185.method_46430(class_2561.method_43470("Attachment: " + readable(selected.attachmentPoint)), btn -> {
            selected.attachmentPoint = selected.attachmentPoint.next();
            this.method_25426();
        }).method_46434(rightX, 146, 190, 20).method_46431());

        // Each row returns its y plus 24, with an extra 6 between groups: X at 210, Y 234, Z 258,
        // Pitch 288, Yaw 312, Roll 336, Scale 366.
        int yRow = 210;
        yRow = addSliderRow(rightX, yRow, "X", -1.5f, 1.5f, () -> selected.offsetX, v -> selected.offsetX = v, true);
        yRow = addSliderRow(rightX, yRow, "Y", -1.5f, 1.5f, () -> selected.offsetY, v -> selected.offsetY = v, true);
        yRow = addSliderRow(rightX, yRow, "Z", -1.5f, 1.5f, () -> selected.offsetZ, v -> selected.offsetZ = v, true);
        yRow += 6;
        yRow = addSliderRow(rightX, yRow, "Pitch", -180f, 180f, () -> selected.pitch, v -> selected.pitch = v, false);
        yRow = addSliderRow(rightX, yRow, "Yaw", -180f, 180f, () -> selected.yaw, v -> selected.yaw = v, false);
        yRow = addSliderRow(rightX, yRow, "Roll", -180f, 180f, () -> selected.roll, v -> selected.roll = v, false);
        yRow += 6;
        addSliderRow(rightX, yRow, "Scale", 0.1f, 3.0f, () -> selected.scale, v -> selected.scale = v, true);
    }

    /**
     * Clicking the open topic's button again sets NONE and closes the popup; clicking another
     * topic switches to it.
     */
    private class_4185 helpButton(int x, int y, HelpTopic topic) {
        return class_4185.method_46430(class_2561.method_43470("(?)").method_27692(class_124.field_1054), btn -> {
            activeHelp = activeHelp == topic ? HelpTopic.NONE : topic;
        }).method_46434(x, y, 20, 20).method_46431();
    }

    /**
     * Lays out a disabled label, a 102-wide slider and a 68-wide text field on one row, and
     * returns the y for the next row.
     */
    private int addSliderRow(int x, int y, String label, float min, float max, Supplier<Float> getter, Consumer<Float> setter, boolean twoDecimals) {
        // The empty handler plus field_22763 false make this button show text only.
        class_4185 labelButton = method_37063(class_4185.method_46430(class_2561.method_43470(label), btn -> {
        }).method_46434(x, y, 44, 20).method_46431());
        labelButton.field_22763 = false;

        // Keeps the slider and the text field from updating each other in a loop
        final boolean[] syncing = {false};

        // Uses a one-element array because lambdas can only capture effectively final locals; both
        // the slider callback and the field responder of this row share the same flag.
        NumericSliderWidget slider = new NumericSliderWidget(x + 48, y, 102, 20, min, max, getter.get(), twoDecimals, value -> {
            if (syncing[0]) {
                return;
            }
            syncing[0] = true;
            try {
                setter.accept(value);
                ConfigManager.save();
            } finally {
                syncing[0] = false;
            }
        });
        method_37063(slider);

        class_342 valueField = new class_342(field_22793, x + 156, y, 68, 20, class_2561.method_43470(label));
        valueField.method_1880(16);
        // The initial text uses the same format as the slider, so a fresh row shows matching
        // values.
        valueField.method_1852(formatValue(getter.get(), twoDecimals));
        valueField.method_1863(text -> {
            // Partial input such as "", "-" or "." is skipped instead of parsed, so the user can
            // keep typing a number.
            if (syncing[0] || text == null || text.isBlank() || text.equals("-") || text.equals(".")) {
                return;
            }
            try {
                float parsed = Float.parseFloat(text);
                // Typed values are clamped to the row range, so "2.5" in the X row becomes 1.5,
                // and setFromExternal then rewrites the field to "1.50".
                parsed = Math.max(min, Math.min(max, parsed));
                // The flag is raised before the setter and slider run, so the slider callback
                // triggered during this update returns early.
                syncing[0] = true;
                try {
                    setter.accept(parsed);
                    slider.setFromExternal(parsed);
                    ConfigManager.save();
                } finally {
                    syncing[0] = false;
                }
            } catch (NumberFormatException ignored) {
            }
        });
        numericFields.add(valueField);
        method_37063(valueField);
        // Linked last because the field's responder already captures the slider; this call also
        // writes the slider's formatted value into the field.
        slider.setField(valueField, twoDecimals);

        return y + 24;
    }

    @Environment(EnvType.CLIENT)
    private static class NumericSliderWidget extends class_357 {
        private final float min;
        private final float max;
        private final boolean twoDecimals;
        private final Consumer<Float> onChange;
        private class_342 linkedField;

        NumericSliderWidget(int x, int y, int width, int height, float min, float max, float value, boolean twoDecimals, Consumer<Float> onChange) {
            super(x, y, width, height, class_2561.method_43470(""), normalize(value, min, max));
            this.min = min;
            this.max = max;
            this.twoDecimals = twoDecimals;
            this.onChange = onChange;
            method_25346();
        }

        /**
         * Stores the field to mirror and writes the current value into it right away.
         */
        void setField(class_342 field, boolean twoDecimals) {
            this.linkedField = field;
            syncField(twoDecimals ? TWO_DEC.format(getActualValue()) : ONE_DEC.format(getActualValue()));
        }

        /**
         * Sets the position directly instead of going through method_25344, so onChange is not
         * fired and only the message is refreshed.
         */
        void setFromExternal(float actualValue) {
            this.field_22753 = normalize(actualValue, min, max);
            method_25346();
            // The field holds what is being typed: it is rewritten only to show a value clamped to the row's range
            if (Float.parseFloat(linkedField.method_1882()) != actualValue) {
                syncField(twoDecimals ? TWO_DEC.format(getActualValue()) : ONE_DEC.format(getActualValue()));
            }
        }

        private float getActualValue() {
            // Maps the fraction back into the range, for example 0.75 on -1.5 to 1.5 gives -1.5 +
            // 3 * 0.75 = 0.75.
            return (float) (min + (max - min) * this.field_22753);
        }

        private void syncField(String valueText) {
            // Skips both a missing field and a field already showing the text, so no needless
            // method_1852 call reaches the field's responder.
            if (linkedField != null && !linkedField.method_1882().equals(valueText)) {
                linkedField.method_1852(valueText);
            }
        }

        private static double normalize(float value, float min, float max) {
            // A range with max not above min has no width, so the position falls back to 0 instead
            // of dividing by zero or a negative width.
            if (max <= min) {
                return 0.0D;
            }
            // For example 0.75 on -1.5 to 1.5 gives (0.75 + 1.5) / 3 = 0.75.
            return (double) (value - min) / (max - min);
        }

        @Override
        protected void method_25346() {
            float actual = getActualValue();
            method_25355(class_2561.method_43470(twoDecimals ? TWO_DEC.format(actual) : ONE_DEC.format(actual)));
        }

        @Override
        protected void method_25344() {
            float actual = getActualValue();
            onChange.accept(actual);
            syncField(twoDecimals ? TWO_DEC.format(actual) : ONE_DEC.format(actual));
        }
    }

    /**
     * Shares the slider's formatting so the field's first text matches what the slider writes
     * later.
     */
    private static String formatValue(float value, boolean twoDecimals) {
        return twoDecimals ? TWO_DEC.format(value) : ONE_DEC.format(value);
    }

    /**
     * Chooses the label in this order: quiver entries get "Quiver", hotbar mode gets the category
     * name, and otherwise the id after its first colon with underscores as spaces, so
     * "minecraft:iron_sword" gives "iron sword".
     */
    private void updateLabelFromItemId() {
        String itemId = selected.itemId == null ? "" : selected.itemId.trim();

        if (ItemLookup.isQuiverEntry(selected)) {
            selected.label = "Quiver";
        } else if (selected.sourceMode == ItemSourceMode.HOTBAR_MATCH) {
            selected.label = readable(selected.hotbarCategory);
        } else if (!itemId.isEmpty()) {
            String[] split = itemId.split(":", 2);
            String name = split.length == 2 ? split[1] : split[0];
            selected.label = name.replace('_', ' ');
        } else {
            // An empty id in exact mode leaves both the label and the button text as they were.
            return;
        }

        // Relabels only when a button exists at selectedIndex in entryButtons.
        if (selectedIndex < entryButtons.size()) {
            entryButtons.get(selectedIndex).method_25355(entryButtonText(selectedIndex, selected, true));
        }
    }

    private void copyToOtherProfile() {
        // Always targets the other of the two profiles: 0 copies into 1, and any other active
        // index copies into 0.
        int targetIndex = config.activeProfile == 0 ? 1 : 0;
        ProfileConfig source = profile();
        ProfileConfig cloned = new ProfileConfig();
        cloned.name = "Profile " + (targetIndex + 1);
        for (ItemDisplayEntry entry : source.entries) {
            // Each entry goes through copy(), so later edits in one profile do not change the
            // other.
            cloned.entries.add(entry.copy());
        }
        // Replaces the whole target profile, discarding its previous entries and name.
        config.profiles.set(targetIndex, cloned);
        ConfigManager.save();
        this.method_25426();
    }

    private ProfileConfig profile() {
        return config.activeProfile();
    }

    /**
     * Out-of-range indices are ignored; a valid switch resets the selection to the first entry,
     * saves and rebuilds.
     */
    private void switchToProfile(int index) {
        if (index < 0 || index >= config.profiles.size()) {
            return;
        }
        config.activeProfile = index;
        selectedIndex = 0;
        config.selectedEntryIndex = 0;
        ConfigManager.save();
        this.method_25426();
    }

    private class_5250 enabledText(boolean enabled) {
        return class_2561.method_43470(enabled ? "Enabled: ON" : "Enabled: OFF")
            .method_10862(class_2583.field_24360.method_36139(enabled ? 3800852 : 16724273));
    }

    /**
     * The active profile's name is bracketed, for example "[Profile 1]", and gets its own colour.
     */
    private class_5250 profileButtonText(int index) {
        boolean active = config.activeProfile == index;
        String name = "Profile " + (index + 1);
        if (active) {
            name = "[" + name + "]";
        }
        return class_2561.method_43470(name).method_10862(class_2583.field_24360.method_36139(active ? 3800852 : 16777215));
    }

    private class_5250 entryButtonText(int index, ItemDisplayEntry entry, boolean active) {
        // Numbers are one-based, so entry 2 labelled "Quiver" shows "3: Quiver", or "> 3: Quiver
        // <" when selected.
        String name = (index + 1) + ": " + entry.label;
        if (active) {
            name = "> " + name + " <";
        }
        // The selected entry always uses the enabled colour; other entries show their enabled
        // state through colour.
        int color = active ? 3800852 : (entry.enabled ? 3800852 : 16724273);
        return class_2561.method_43470(name).method_10862(class_2583.field_24360.method_36139(color));
    }

    private String readable(ItemSourceMode mode) {
        // Any mode other than EXACT is shown as "Hotbar Match".
        return mode == ItemSourceMode.EXACT ? "Exact Item" : "Hotbar Match";
    }

    private String readable(HotbarMatchCategory category) {
        // Lowercases the constant name, turns underscores into spaces and capitalises the first
        // letter, so a name like FOO_BAR becomes "Foo bar".
        String name = category.name().toLowerCase(Locale.ROOT).replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private String readable(AttachmentPoint point) {
        String name = point.name().toLowerCase(Locale.ROOT).replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private String readable(InventorySearchScope scope) {
        return switch (scope) {
            case HOTBAR_ONLY -> "Hotbar Only";
            case INVENTORY_ONLY -> "Inventory Only";
            case BOTH -> "Both";
        };
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        context.method_25294(8, 8, 184, field_22790 - 8, 0x55101010);
        context.method_25294(field_22789 - 244, 8, field_22789 - 8, field_22790 - 8, 0x55101010);
        context.method_51439(field_22793, field_22785, 18, 8, 0xFFFFFFFF, true);
        context.method_51439(field_22793, class_2561.method_43470("Active Set: " + profile().name), 18, field_22790 - 96, 0xFFD0D0D0, false);
        // The heading above the item row follows the selected entry's mode.
        context.method_51439(field_22793, class_2561.method_43470(selected.sourceMode == ItemSourceMode.EXACT ? "Exact Item ID" : "Hotbar Category"), field_22789 - 236, 42, 0xFFFFFFFF, false);
        context.method_51439(field_22793, class_2561.method_43470("Selected: " + selected.label), field_22789 - 236, field_22790 - 62, 0xFFD0D0D0, false);

        if (ItemLookup.isQuiverEntry(selected)) {
            context.method_51439(field_22793, class_2561.method_43470("Special: quiver uses a built-in pouch render and shows arrows when found in inventory."), 200, 24, 0xFFFFD090, false);
        }
        drawHelpPopup(context);
    }

    private void drawHelpPopup(class_332 context) {
        if (activeHelp == HelpTopic.NONE) {
            return;
        }

        // MODE and SOURCE show the same two lines.
        List<String> lines = switch (activeHelp) {
            case MODE -> List.of("Hotbar match: Selects the leftmost item type", "Exact item: Looks for exact item ID");
            case SOURCE -> List.of("Hotbar match: Selects the leftmost item type", "Exact item: Looks for exact item ID");
            case INVENTORY -> List.of("Scans hotbar, inventory or both for the item and displays it");
            default -> List.of();
        };

        int padding = 6;
        int textWidth = 0;
        for (String line : lines) {
            textWidth = Math.max(textWidth, field_22793.method_1727(line));
        }
        // The box is as wide as the longest line plus 6 on each side.
        int boxWidth = textWidth + padding * 2;
        // The box top lines up with the row of the (?) button that opened it.
        int boxY = switch (activeHelp) {
            case MODE -> 56;
            case SOURCE -> 86;
            case INVENTORY -> 176;
            default -> 56;
        };

        // Places the box left of the right panel, for example field_22789 854 and boxWidth 212
        // give 854 - 244 - 212 - 8 = 390.
        int boxX = field_22789 - 244 - boxWidth - 8;

        // Each line takes 12, so two lines give 6 * 2 + 2 * 12 = 36.
        int boxHeight = padding * 2 + lines.size() * 12;
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xE0101010);
        int borderColor = 0xFF808080;
        // The border is four strips one unit thick along the top, bottom, left and right edges.
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + 1, borderColor);
        context.method_25294(boxX, boxY + boxHeight - 1, boxX + boxWidth, boxY + boxHeight, borderColor);
        context.method_25294(boxX, boxY, boxX + 1, boxY + boxHeight, borderColor);
        context.method_25294(boxX + boxWidth - 1, boxY, boxX + boxWidth, boxY + boxHeight, borderColor);

        int yy = boxY + padding;
        for (String line : lines) {
            context.method_51439(field_22793, class_2561.method_43470(line), boxX + padding, yy, -1, true);
            yy += 12;
        }
    }

    @Override
    public boolean method_25404(class_11908 keyInput) {
        // The key that ItemDisplayStudioClient.isOpenEditorKey accepts also closes this editor,
        // and returning true stops the key from reaching super.method_25404.
        if (ItemDisplayStudioClient.isOpenEditorKey(keyInput)) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyInput);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    @Override
    public void method_25419() {
        // Stores the selection and saves before passing parent to field_22787.method_1507, so the
        // next editor opens on the same entry.
        config.selectedEntryIndex = selectedIndex;
        ConfigManager.save();
        field_22787.method_1507(parent);
    }
}
