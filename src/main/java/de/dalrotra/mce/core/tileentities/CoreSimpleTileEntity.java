/*
 * Abstract tile entity base that sends its full saved data to clients. The update tag is the
 * output of the write method on a fresh compound, and the update packet wraps that tag with the
 * entity's position. Both received tags and packets go back through the read method.
 */
package de.dalrotra.mce.core.tileentities;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class CoreSimpleTileEntity extends TileEntity implements ICapabilityProvider {

	/**
	 * Set by subclasses; CoreTileEntity builds its translation key from it.
	 */
	protected String mceName;

	public CoreSimpleTileEntity(TileEntityType<?> tileEntityType, String mceName) {
		super(tileEntityType);
		this.mceName = mceName;
	}

	public abstract boolean canDoWork();

	@Override
	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		this.func_230337_a_(state, tag);
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 3, this.func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
		// Routing packets through handleUpdateTag makes packet data and chunk tags load the same
		// way.
		handleUpdateTag(null, packet.func_148857_g());
	}

	public String getMCEName() {
		return mceName;
	}
}
