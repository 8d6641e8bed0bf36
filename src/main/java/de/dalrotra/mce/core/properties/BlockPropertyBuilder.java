/*
 * Wraps one AbstractBlock.Properties object behind chainable setters so a block's settings can be
 * written as a single expression. Every edit method changes the same wrapped instance and returns
 * the builder; getProperty hands out that instance itself, so edits made after getProperty still
 * affect it. The static factories start from a material, or from an existing block through the
 * private constructor, and apply preset hardness, resistance and sound values.
 */
package de.dalrotra.mce.core.properties;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.Direction;

public class BlockPropertyBuilder {
    /**
     * The reference is final, but the object it points to is changed in place by every edit
     * method.
     */
    private final AbstractBlock.Properties PROPERTY;

    public BlockPropertyBuilder(Material material, MaterialColor mapColor) {
        this.PROPERTY = AbstractBlock.Properties.func_200949_a(material, mapColor);
    }

    public BlockPropertyBuilder(Material material, Function<BlockState, MaterialColor> stateColorFunction) {
        this.PROPERTY = AbstractBlock.Properties.func_235836_a_(material, stateColorFunction);
    }

    public BlockPropertyBuilder(Material material) {
        this.PROPERTY = AbstractBlock.Properties.func_200945_a(material);
    }

    /**
     * Private, so the only way to wrap an existing Properties object is from(Block).
     */
    private BlockPropertyBuilder(AbstractBlock.Properties properties) {
        this.PROPERTY = properties;
    }

    /**
     * Makes the same call as editHardnessAndResistance(hardness, resistance) and then the same
     * call as editSoundType, in one step.
     */
    public BlockPropertyBuilder editStandard(float hardness, float resistance, SoundType sound) {
        this.PROPERTY.func_200948_a(hardness, resistance);
        this.PROPERTY.func_200947_a(sound);
        return this;
    }

    public BlockPropertyBuilder editHardnessAndResistance(float hardnessAndResistance) {
        this.PROPERTY.func_200943_b(hardnessAndResistance);
        return this;
    }

    public BlockPropertyBuilder editHardnessAndResistance(float hardness, float resistance) {
        this.PROPERTY.func_200948_a(hardness, resistance);
        return this;
    }

    /**
     * Shorthand for editHardnessAndResistance(0f).
     */
    public BlockPropertyBuilder zeroHardnessAndResistance() {
        this.PROPERTY.func_200943_b(0f);
        return this;
    }

    public BlockPropertyBuilder editSoundType(SoundType sound) {
        this.PROPERTY.func_200947_a(sound);
        return this;
    }

    /**
     * The constant is captured in a lambda that ignores the state, so editLightLevel(15) makes
     * every state of the block report 15.
     */
    public BlockPropertyBuilder editLightLevel(int lightValue) {
        this.PROPERTY.func_235838_a_(blockState -> lightValue);
        return this;
    }

    public BlockPropertyBuilder editLightLevel(ToIntFunction<BlockState> stateLightFunction) {
        this.PROPERTY.func_235838_a_(stateLightFunction);
        return this;
    }

    public BlockPropertyBuilder editSlipperiness(float slipperiness) {
        this.PROPERTY.func_200941_a(slipperiness);
        return this;
    }

    public BlockPropertyBuilder editSpeedFactor(float speedFactor) {
        this.PROPERTY.func_226897_b_(speedFactor);
        return this;
    }

    public BlockPropertyBuilder editJumpFactor(float jumpFactor) {
        this.PROPERTY.func_226898_c_(jumpFactor);
        return this;
    }

    public BlockPropertyBuilder doesNotBlockMovement() {
        this.PROPERTY.func_200942_a();
        return this;
    }

    public BlockPropertyBuilder tickRandomly() {
        this.PROPERTY.func_200944_c();
        return this;
    }

    public BlockPropertyBuilder notSolid() {
        this.PROPERTY.func_226896_b_();
        return this;
    }

    public BlockPropertyBuilder noDrops() {
        this.PROPERTY.func_222380_e();
        return this;
    }

    public BlockPropertyBuilder requiresTool() {
        this.PROPERTY.func_235861_h_();
        return this;
    }

    /**
     * Returns the live wrapped object, not a copy.
     */
    public AbstractBlock.Properties getProperty() {
        return PROPERTY;
    }

    public static BlockPropertyBuilder from(Block block) {
        return new BlockPropertyBuilder(AbstractBlock.Properties.func_200950_a(block));
    }

    /**
     * Preset of hardness 2, resistance 10 and sound SoundType.field_185851_d; the overload below
     * is identical except that it also sets a map colour.
     */
    public static BlockPropertyBuilder getBlockDefault(Material material) {
        return new BlockPropertyBuilder(material).editStandard(2f, 10f, SoundType.field_185851_d);
    }

    public static BlockPropertyBuilder getBlockDefault(Material material, MaterialColor materialColor) {
        return new BlockPropertyBuilder(material, materialColor).editStandard(2f, 10f, SoundType.field_185851_d);
    }

    /**
     * Uses Material.field_151575_d with a map colour chosen per state, and sets hardness and
     * resistance both to 2 with sound SoundType.field_185848_a; the colour lambda suits only
     * blocks whose states carry RotatedPillarBlock.field_176298_M.
     */
    public static BlockPropertyBuilder getLogDefault(MaterialColor topColor, MaterialColor barkColor) {
        // Blocks on the Y axis use topColor; X and Z use barkColor.
        BlockPropertyBuilder propertyBuilder = new BlockPropertyBuilder(Material.field_151575_d, blockState -> blockState.func_177229_b(RotatedPillarBlock.field_176298_M) == Direction.Axis.Y ? topColor : barkColor);
        return propertyBuilder.editStandard(2f, 2f, SoundType.field_185848_a);
    }
}
