package de.dalrotra.mce.core.block.machines.energy.solar;

import de.dalrotra.mce.core.block.machines.energy.CoreEnergyStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.energy.CapabilityEnergy;

public class GuiSolarPanel extends GuiContainer
{
    private final ResourceLocation BACKGROUND = new ResourceLocation("mce:textures/gui/solar_panel.png");

    private InventoryPlayer player;
    private TileEntitySolarPanel tileEntitySolarPanel;

    private CoreEnergyStorage energyStorage;

    /**
     * The panel returns its CoreEnergyStorage for this capability on any side, so a null side
     * still gives a value and the cast holds.
     */
    public GuiSolarPanel(InventoryPlayer player, TileEntitySolarPanel tileEntitySolarPanel)
    {
        super(new ContainerSolarPanel(player, tileEntitySolarPanel));
        this.player = player;
        this.tileEntitySolarPanel = tileEntitySolarPanel;
        this.energyStorage = (CoreEnergyStorage) tileEntitySolarPanel.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_211126_b(this.tileEntitySolarPanel.func_145748_c_().func_150254_d(), 8.0F, 6.0F, 4210752);
        this.field_146289_q.func_211126_b(this.player.func_145748_c_().func_150254_d(), 7.0F, this.field_147000_g - 96 + 2, 4210752);

        this.field_146289_q.func_211126_b(this.getEnergyString(), 115.0F, 72.0F, 4210752);

        // The hover box is 20 by 77 pixels, starting 78,5 from the GUI origin.
        if (mouseX >= this.field_147003_i + 78 && mouseY >= this.field_147009_r + 5 && mouseX < this.field_147003_i + 78 + 20 && mouseY < this.field_147009_r + 5 + 77)
        {
            List<String> lines = new ArrayList<>();
            lines.add(this.getEnergyString());
            // Positive flow is green with a "+". Negative flow is red and carries its own minus
            // sign. Zero adds no line.
            if(this.energyStorage.getEnergyIO() > 0)
                lines.add(TextFormatting.GREEN + "+ " + this.energyStorage.getEnergyIO() + " FE/ Tick");
            else if(this.energyStorage.getEnergyIO() < 0)
                lines.add(TextFormatting.RED + "" + this.energyStorage.getEnergyIO() + " FE/ Tick");
            this.func_146283_a(lines, mouseX - this.field_147003_i, mouseY - this.field_147009_r);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(BACKGROUND);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        // This draws 76 - k rows of the overlay from the top, so a fuller store draws fewer. For
        // example, 25000 of 100000 gives k = 19, so 57 rows.
        int k = this.getEnergyStoredScaled(76);
        this.func_73729_b(this.field_147003_i + 80, this.field_147009_r + 7, 176, 32, 16, 76 - k);
    }

    private int getEnergyStoredScaled(int pixels)
    {
        int i = this.energyStorage.getEnergyStored();
        int j = this.energyStorage.getMaxEnergyStored();
        // A zero store or zero capacity gives 0 and avoids dividing by zero. With at most 100000
        // stored, 100000 * 76 still fits in an int.
        return i != 0 && j != 0 ? i * pixels / j : 0;
    }

    private String getEnergyString()
    {
        return Integer.toString(this.energyStorage.getEnergyStored()) + " FE";
    }
}
