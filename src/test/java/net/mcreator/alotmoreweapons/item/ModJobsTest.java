/*
 * Checks the loaded mod from outside, through the registries, the static holder and arrow fields,
 * and fresh worlds. ModLoader.load runs once before all tests, so every test reads the same
 * registered objects. Each check that fires or ticks builds its own World, so its entity and sound
 * lists start empty. The helpers turn registry keys into id paths in the mod's namespace, and ids
 * back into items.
 */
package net.mcreator.alotmoreweapons.item;

import static java.util.Arrays.asList;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.alotmoreweapons.block.RhyoliteBlockBlock;
import net.mcreator.alotmoreweapons.block.SapphireBlockBlock;
import net.mcreator.alotmoreweapons.itemgroup.AlotMoreWeaponsItemGroup;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.*;
import net.minecraft.loot.LootContext;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.IForgeRegistry;

/** Each job of the mod, through the mod as the stand-in game loads it. */
class ModJobsTest {
	static final Item ARROW = Items.field_151032_g;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Same order as the bows array in the registration test, which pairs index i with the id
	 * entitybullet + bows[i] + _bow.
	 */
	static List<EntityType<?>> arrows() {
		return asList(ObsidianBowItem.arrow, RhyoliteBowItem.arrow, EnderBowItem.arrow, FlamingObsidianBowItem.arrow, NetherBowItem.arrow,
				NetherStarBowItem.arrow, SapphireBowItem.arrow);
	}

	/**
	 * Keeps only keys in the alotmoreweapons namespace and returns their paths. Vanilla entries
	 * drop out, and since a set comes back, order is not checked.
	 */
	static Set<String> modIds(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("alotmoreweapons")).map(ResourceLocation::func_110623_a)
				.collect(Collectors.toSet());
	}

	static Item item(String id) {
		return ITEMS.getValue(new ResourceLocation("alotmoreweapons:" + id));
	}

	@Test
	void loadingRegistersEveryElementAndFillsItsHolder() {
		// Only these two blocks and eight items, two of them block items, come from the mod;
		// comparing sets makes the counts exact.
		assertEquals(new HashSet<>(asList("sapphire_block", "rhyolite_block")), modIds(BLOCKS));
		assertEquals(new HashSet<>(asList("sapphire_block", "rhyolite_block", "obsidian_sword", "rhyolite_sword", "obsidian_bow", "rhyolite_bow",
				"ender_sword", "rhyolite_ingot")), modIds(ITEMS));
		String[] bows = {"obsidian", "rhyolite", "ender", "flaming_obsidian", "nether", "nether_star", "sapphire"};
		for (int i = 0; i < bows.length; i++)
			assertSame(arrows().get(i), ENTITIES.getValue(new ResourceLocation("alotmoreweapons:entitybullet" + bows[i] + "_bow")));
		// Seven entity ids: one arrow type per bow and nothing else.
		assertEquals(7, modIds(ENTITIES).size());
		// The block registry holds exactly these two, sapphire first.
		assertEquals(asList(SapphireBlockBlock.block, RhyoliteBlockBlock.block), new ArrayList<>(BLOCKS.getValues()));
		// Each holder field must be the same object as the registry entry for its id, which holds
		// only once injection has run.
		assertEquals(asList(item("obsidian_sword"), item("rhyolite_sword"), item("ender_sword"), item("rhyolite_ingot"), item("obsidian_bow"),
				item("rhyolite_bow")), asList(ObsidianSwordItem.item, RhyoliteSwordItem.item, EnderSwordItem.item, RhyoliteIngotItem.item,
						ObsidianBowItem.item, RhyoliteBowItem.item));
	}

	@Test
	void creativeTabHoldsEveryItemWithTheEnderSwordAsIcon() {
		ItemGroup tab = AlotMoreWeaponsItemGroup.tab;
		ItemStack icon = tab.func_78016_d();
		// The tab's five readings are compared as one list, so a failure shows all of them; the
		// icon is one ender sword.
		assertEquals(asList("tabalot_more_weapons", "item_search.png", true, EnderSwordItem.item, 1),
				asList(tab.func_78013_b(), tab.func_78015_f(), tab.hasSearchBar(), icon.func_77973_b(), icon.func_190916_E()));
		// Every mod item, block items included, must report this tab.
		for (String id : modIds(ITEMS))
			assertSame(tab, item(id).func_77640_w());
	}

	@Test
	void blocksAreIronPickaxeBlocksThatDropTheirLootElseThemselves() {
		for (Block block : BLOCKS.getValues()) {
			AbstractBlock.Properties p = block.field_235684_aB_;
			// Both blocks: hardness 5, resistance 10, light 0 even for a null state, and harvest
			// level 2 with a pickaxe and a tool required.
			assertEquals(asList(Material.field_151573_f, SoundType.field_185852_e, 5f, 10f, 0, 2, ToolType.PICKAXE, true),
					asList(p.material, p.soundType, p.hardness, p.resistance, p.lightLevel.applyAsInt(null), p.harvestLevel, p.harvestTool, p.requiresTool));
			// A block's item, looked up by the block's own path, must point back to that block.
			assertSame(block, ((BlockItem) item(block.getRegistryName().func_110623_a())).func_179223_d());
		}
		Item sapphire = SapphireBlockBlock.block.func_199767_j();
		// Even with every argument null, this gives one sapphire block item.
		ItemStack pick = ((SapphireBlockBlock.CustomBlock) SapphireBlockBlock.block).getPickBlock(null, null, null, null, null);
		assertEquals(asList(sapphire, 1), asList(pick.func_77973_b(), pick.func_190916_E()));

		World world = new World(false);
		List<ItemStack> loot = Collections.singletonList(new ItemStack(ARROW, 3));
		// The rhyolite block yields its stored table's stack of 3 arrows as is, while the sapphire
		// block, with no table stored, drops one of itself.
		world.lootTables.put(new ResourceLocation("alotmoreweapons:blocks/rhyolite_block"), loot);
		assertEquals(loot, RhyoliteBlockBlock.block.func_220076_a(null, new LootContext.Builder(world)));
		List<ItemStack> drops = SapphireBlockBlock.block.func_220076_a(null, new LootContext.Builder(world));
		assertEquals(asList(1, sapphire, 1), asList(drops.size(), drops.get(0).func_77973_b(), drops.get(0).func_190916_E()));
	}

	static void assertSword(Item item, int uses, float damage, float speed, int enchantability) {
		SwordItem sword = (SwordItem) item;
		IItemTier tier = sword.func_200891_d();
		// Every sword here shares tier values 1 and 4f; uses, damage, speed and enchantability
		// vary per sword.
		assertEquals(asList(uses, damage, speed, enchantability, 1, 4f), asList(sword.func_77612_l(), sword.func_200894_d(), sword.attackSpeed,
				tier.func_200927_e(), tier.func_200925_d(), tier.func_200928_b()));
	}

	@Test
	void swordsKeepTheirTiersAndRepairMaterials() {
		assertSword(ObsidianSwordItem.item, 1689, 7f, -2.4f, 11);
		assertSword(RhyoliteSwordItem.item, 1661, 6.2f, -3f, 13);
		ItemStack obsidian = new ItemStack(Blocks.field_150343_Z, 1), ingot = new ItemStack(RhyoliteIngotItem.item, 1);
		assertTrue(((SwordItem) ObsidianSwordItem.item).func_82789_a(null, obsidian));
		assertTrue(((SwordItem) RhyoliteSwordItem.item).func_82789_a(null, ingot));
		assertFalse(((SwordItem) RhyoliteSwordItem.item).func_82789_a(null, obsidian));
	}

	static void shootAsPlayer(Item bow, EntityType<?> type, double speed, double damage) {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack bowStack = new ItemStack(bow, 1);
		// Slot 0 gets the bow and slot 9 the one arrow that the shot must find and use up.
		player.field_71071_by.field_70462_a.set(0, bowStack);
		player.field_71071_by.field_70462_a.set(9, new ItemStack(ARROW, 1));
		// Starting use succeeds and leaves the player using the bow in the main hand with 72000
		// ticks left.
		assertEquals(ActionResultType.SUCCESS, bow.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertEquals(asList(bowStack, Hand.MAIN_HAND, 72000, UseAction.BOW),
				asList(player.func_184607_cu(), player.func_184600_cs(), player.func_184605_cv(), bow.func_77661_b(bowStack)));

		// A time left of 0 against a use duration of 72000 means the longest possible draw.
		bow.func_77615_a(bowStack, world, player, 0);
		assertEquals(1, world.entities.size());
		AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(0);
		// The arrow starts at y 1.52 and flies along z at exactly the bow's speed, with no x
		// component.
		assertEquals(1.52, arrow.func_226278_cu_(), 1e-6);
		assertEquals(0, arrow.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(speed, arrow.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(damage, arrow.func_70242_d(), 1e-9);
		assertEquals(asList(type, 1, true, true, AbstractArrowEntity.PickupStatus.ALLOWED),
				asList(arrow.func_200600_R(), arrow.field_70256_ap, arrow.func_70241_g(), arrow.func_174814_R(), arrow.field_70251_a));
		assertEquals(asList(SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot"))), world.sounds);
		assertEquals(1, bowStack.func_77952_i());
		// Its last arrow spent, the stack leaves the inventory.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(9));
	}

	@Test
	void bowsShootOneArrowAlongAPlayersLookSpendingAUseAndTheLastArrow() {
		shootAsPlayer(ObsidianBowItem.item, ObsidianBowItem.arrow, 2.2, 4);
		shootAsPlayer(RhyoliteBowItem.item, RhyoliteBowItem.arrow, 2.0, 4.7);
	}

	@Test
	void bowsFireNothingWithoutArrowsOnTheClientOrForAMob() {
		// Three releases must all fail: a server player with no arrows, a creative player on a
		// client world, and a plain mob. None of them adds an entity or wears the bow.
		World world = new World(false), client = new World(true);
		ItemStack bow = new ItemStack(ObsidianBowItem.item, 1);
		ObsidianBowItem.item.func_77615_a(bow, world, new ServerPlayerEntity(world), 0);
		ServerPlayerEntity clientPlayer = new ServerPlayerEntity(client);
		clientPlayer.field_71075_bZ.field_75098_d = true;
		ObsidianBowItem.item.func_77615_a(bow, client, clientPlayer, 0);
		ObsidianBowItem.item.func_77615_a(bow, world, new LivingEntity(null, world), 0);
		assertEquals(asList(0, 0, 0), asList(world.entities.size(), client.entities.size(), bow.func_77952_i()));
	}

	@Test
	void creativePlayersShootWithoutArrowsForCreativeOnlyPickup() {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71075_bZ.field_75098_d = true;
		RhyoliteBowItem.item.func_77615_a(new ItemStack(RhyoliteBowItem.item, 1), world, player, 0);
		// With no arrows, a creative player still shoots, but only creative players can pick the
		// arrow up.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) world.entities.get(0)).field_70251_a);
	}

	@Test
	void arrowsHitRemoveThemselvesInTheGroundAndSpawnOnTheClientAsVanillaArrows() {
		World world = new World(false);
		LivingEntity target = new LivingEntity(null, world);
		// The target starts at 3, and the two hits below leave 1.
		target.func_85034_r(3);
		ObsidianBowItem.ArrowCustomEntity obsidian = new ObsidianBowItem.ArrowCustomEntity(ObsidianBowItem.arrow, world);
		RhyoliteBowItem.ArrowCustomEntity rhyolite = new RhyoliteBowItem.ArrowCustomEntity(RhyoliteBowItem.arrow, world);
		obsidian.func_184548_a(target);
		rhyolite.func_184548_a(target);
		assertEquals(asList(1, ARROW, ARROW), asList(target.func_85035_bI(), obsidian.func_184550_j().func_77973_b(), rhyolite.func_184550_j().func_77973_b()));
		for (AbstractArrowEntity arrow : asList(obsidian, rhyolite)) {
			// An arrow not in the ground survives a tick; once it is marked in the ground, the
			// next tick removes it.
			arrow.func_70071_h_();
			assertTrue(arrow.func_70089_S());
			arrow.field_70254_i = true;
			arrow.func_70071_h_();
			assertFalse(arrow.func_70089_S());
		}
		for (EntityType<?> type : arrows()) {
			Entity arrow = type.func_200721_a(world);
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) ((AbstractArrowEntity) arrow).func_213297_N();
			// For each of the seven types, the spawn packet rebuilt on a client world gives the
			// same type and class and renders as an arrow.
			Entity built = packet.type.customClientSpawn(packet, new World(true));
			assertEquals(asList(type, arrow.getClass(), ARROW),
					asList(built.func_200600_R(), built.getClass(), ((IRendersAsItem) built).func_184543_l().func_77973_b()));
		}
	}

	static void mobShot(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> shoot, double speed, double damage) {
		World world = new World(false);
		LivingEntity shooter = new LivingEntity(null, world), target = new LivingEntity(null, world);
		// The target stands 10 blocks away along x at the shooter's height; the 400 shots' mean
		// velocities must fall within 0.06.
		target.func_70107_b(10, 0, 0);
		double x = 0, y = 0;
		for (int i = 0; i < 400; i++) {
			AbstractArrowEntity arrow = shoot.apply(shooter, target);
			x += arrow.func_213322_ci().field_72450_a / 400;
			y += arrow.func_213322_ci().field_72448_b / 400;
			assertEquals(asList(damage, 1, true), asList(arrow.func_70242_d(), arrow.field_70256_ap, arrow.func_70241_g()));
		}
		// Aimed along (10, 1, 0): 1.1 below the target's eyes less 0.1 below the shooter's, plus 0.2 x 10.
		// The spread averages out over the shots.
		assertEquals(speed * 10 / Math.sqrt(101), x, 0.06);
		// Normalized (10, 1, 0) is about (0.995, 0.0995, 0), so at speed 2.2 the means are about
		// 2.189 along x and 0.219 along y.
		assertEquals(speed / Math.sqrt(101), y, 0.06);
		assertEquals(400, world.entities.size());
	}

	@Test
	void mobShotsAimAboveTheTargetByAFifthOfItsDistance() {
		mobShot(ObsidianBowItem::shoot, 2.2, 4);
		// Damage is compared exactly inside a list here, so the rhyolite mob shot's value is
		// written as computed; the player check accepts 4.7 within 1e-9.
		mobShot(RhyoliteBowItem::shoot, 2.0, 4.699999999999999);
	}

	@Test
	void everyBowRegistersASpriteRendererForItsArrow() {
		// Reads the client renderer map after loading; each arrow type must map to a
		// SpriteRenderer.
		for (EntityType<?> type : arrows())
			assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(type) instanceof SpriteRenderer);
	}
}
