/*
 * Draws the solar panel screen: the tile entity's name, a label taken from the player inventory,
 * the stored energy as text, an energy bar and a sky/daytime status icon. The energy storage is
 * fetched once in the constructor, and every frame the labels, bar and tooltip all read it.
 * Hovering over the bar adds a tooltip that shows the energy flow per tick.
 */
package de.dalrotra.mce.core.tileentities.energy.solar;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.dalrotra.mce.core.container.CoreContainerScreen;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.energy.CapabilityEnergy;

public class ContainerScreenSolarPanel extends CoreContainerScreen<ContainerSolarPanel, TileEntitySolarPanel> {
    private CoreEnergyStorage energyStorage;

    public ContainerScreenSolarPanel(ContainerSolarPanel containerSolarPanel, PlayerInventory playerInventory, ITextComponent title){
        super(containerSolarPanel,playerInventory,title);
        // Lowers an inherited layout dimension by 28 before anything is drawn.
        field_147000_g -= 28;
        // Cached for the whole life of the screen; it stays null if the tile entity offers no
        // energy capability.
        this.energyStorage = (CoreEnergyStorage)this.tileEntity.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        this.field_230712_o_.func_238421_b_(matrixStack, tileEntity.func_145748_c_().getString(), 8, 6, 4210752);

        this.field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), 8, 44, 4210752);

        this.field_230712_o_.func_238421_b_(matrixStack, getEnergyString(), 115, 44, 4210752);

        // The hit box matches the bar drawn in the background: x from left+10 to left+147, y from
        // top+20 to top+35. With a left offset of 100, mouseX values from 110 to 247 qualify.
        if(mouseX >= field_147003_i + 10 && mouseY >= field_147009_r + 20 && mouseX < field_147003_i + 10 + 138 && mouseY < field_147009_r + 20 + 16)
        {
            List<ITextComponent> lines = new ArrayList<>();
            lines.add(new StringTextComponent(getEnergyString()));
            // Positive flow shows in green with a plus sign, negative flow in red with its own
            // minus sign, and zero adds no second line.
            if(energyStorage.getEnergyIO() > 0){
                lines.add(new StringTextComponent(TextFormatting.GREEN + "+ " + energyStorage.getEnergyIO() + " FE/ Tick"));
            }
            else if(energyStorage.getEnergyIO() < 0)
            {
                lines.add(new StringTextComponent(TextFormatting.RED + "" + energyStorage.getEnergyIO() + " FE/ Tick"));
            }

            // The mouse coordinates are shifted into the screen-local space that the labels above
            // use.
            this.func_243308_b(matrixStack, lines, mouseX - field_147003_i, mouseY - field_147009_r);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        super.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);

        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        // The bar width comes from the inherited scaling helper with a scale of 137. The strip is
        // cut from the texture at u=0, v=138 with that width and a height of 16.
        int energyStored = getEnergyStoredScaled(energyStorage,137);
        func_238474_b_(matrixStack,this.field_147003_i + 10, this.field_147009_r + 20, 0, 138, energyStored, 16);

        // The icon is chosen in priority order: no sky view first, then night, otherwise the row
        // at v=32. The last case is exactly when the tile entity's canDoWork passes.
        if(!tileEntity.canSeeSky()){
            func_238474_b_(matrixStack, this.field_147003_i + 152, this.field_147009_r + 20,176,0,16,16);
        }
        else if(!tileEntity.isDayTime()){
            func_238474_b_(matrixStack, this.field_147003_i + 152, this.field_147009_r + 20,176,16,16,16);
        }
        else {
            func_238474_b_(matrixStack, this.field_147003_i + 152, this.field_147009_r + 20,176,32,16,16);
        }
    }

    private String getEnergyString(){
        return Integer.toString(energyStorage.getEnergyStored()) + " FE";
    }
}
