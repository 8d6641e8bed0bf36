/*
 * Registers three world-generation structures with Forge's structure registry when the mod event
 * bus fires the structure registration event. Each structure object is created when the class
 * loads, but its piece type is only created during the event. The piece type is created just
 * before the matching structure is registered. Every registered structure is also kept in a static
 * list that callers read through getStructures.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.structures.CoreAbstractStructure;
import de.dalrotra.mce.core.structures.StructureCamp;
import de.dalrotra.mce.core.structures.StructureOasis;
import de.dalrotra.mce.core.structures.StructureRuin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureRegistry {
	/**
	 * Filled only by addStructure, so it holds exactly the structures passed to the Forge
	 * registry, in registration order.
	 */
	private static final List<Structure<?>> STRUCTURES = new ArrayList<>();

	public static IStructurePieceType RUIN_PIECE_TYPE;
	public static final CoreAbstractStructure RUIN = new StructureRuin();
	public static IStructurePieceType CAMP_PIECE_TYPE;
	public static final CoreAbstractStructure CAMP = new StructureCamp();
	public static IStructurePieceType OASIS_PIECE_TYPE;
	public static final CoreAbstractStructure OASIS = new StructureOasis();

	/**
	 * Runs once per structure registration event on the mod bus. Until it runs, the three
	 * piece-type fields stay null, so code that reads them must run after this event.
	 */
	@SubscribeEvent
	public static void register(RegistryEvent.Register<Structure<?>> event) {
		IForgeRegistry<Structure<?>> registry = event.getRegistry();
		MCE.getLogger().info("register structures . . .");

		// Each piece type is keyed under the "mce" namespace and built from the matching Piece
		// constructor reference.
		RUIN_PIECE_TYPE = Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation("mce", "ruin"), StructureRuin.Piece::new);
		addStructure(registry, RUIN);

		CAMP_PIECE_TYPE = Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation("mce", "camp"), StructureCamp.Piece::new);
		addStructure(registry, CAMP);

		OASIS_PIECE_TYPE = Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation("mce", "oasis"), StructureOasis.Piece::new);
		addStructure(registry, OASIS);

		MCE.getLogger().info(". . . registered " + STRUCTURES.size() + " structures!");
	}

	private static void addStructure(IForgeRegistry<Structure<?>> registry, CoreAbstractStructure structure) {
		registry.register(structure);
		STRUCTURES.add(structure);
	}

	public static List<Structure<?>> getStructures() {
		return STRUCTURES;
	}
}
