// Stand-in for Minecraft's ContainerScreen: keeps the container and layout; drawing calls the two layer hooks.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T>
{
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	protected int field_238745_s_;
	protected final PlayerInventory field_213127_e;

	public ContainerScreen(T container, PlayerInventory inv, ITextComponent title)
	{
		// The container is dropped, unlike Minecraft, which keeps it for slots and getContainer.
		super(title);
		this.field_213127_e = inv;
		this.field_238745_s_ = field_147000_g - 94;
	}

	@Override
	protected void func_231160_c_()
	{
		field_147003_i = (field_230708_k_ - field_146999_f) / 2;
		field_147009_r = (field_230709_l_ - field_147000_g) / 2;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// Minecraft also draws slots and held items between these hooks.
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

	protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
	}
}
