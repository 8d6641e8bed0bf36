// Stand-in for Minecraft's Screen (drawing is a no-op; size and title are kept).
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui
{
	public Minecraft field_230706_i_;
	public FontRenderer field_230712_o_ = new FontRenderer();
	public int field_230708_k_;
	public int field_230709_l_;

	/**
	 * The title is dropped here, unlike Minecraft, where the screen keeps it for getTitle.
	 */
	protected Screen(ITextComponent title)
	{
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		this.field_230706_i_ = minecraft;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		func_231160_c_();
	}

	protected void func_231160_c_()
	{
	}

	public void func_230446_a_(MatrixStack matrixStack)
	{
	}

	public void func_243308_b(MatrixStack matrixStack, List<ITextComponent> lines, int x, int y)
	{
	}

	public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int x, int y)
	{
	}
}
