// Stand-in for the game's launcher: loads the mod as Forge would, then plays a player's typed actions.
package launcher;

import static net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER;

import com.mojang.blaze3d.systems.RenderSystem;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.*;
import net.zallenia.musicdiskblock.screen.MusicDiskCrafterMenu;

public class Launcher {
  public static final RecipeManager RECIPES = new RecipeManager();
  static final BlockPos POS = new BlockPos(0, 64, 0);
  static final ServerPlayer PLAYER = new ServerPlayer();
  static CompoundTag saved;

  public static void boot(Path game) throws Exception {
    // One Level, built with false, backs both the server-side menu logic and the client screen,
    // where Minecraft gives the client its own level.
    PLAYER.f_19853_ = new Level(false, RECIPES);
    Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
    List<Path> files = Files.walk(root).map(root::relativize).toList();
    var modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
    for (Path f : files) {
      if (!f.toString().endsWith(".class")) continue;
      Class<?> c = Class.forName(f.toString().replace(".class", "").replace(File.separator, "."), false, Launcher.class.getClassLoader());
      var s = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (s != null && List.of(s.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT)) {
        (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(c);
      }
      if (c.isAnnotationPresent(Mod.class)) {
        ModLoadingContext.get().modId = c.getAnnotation(Mod.class).value();
        c.getConstructor().newInstance();
      }
    }
    for (var registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
    loadConfigs(game);
    modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
    modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
    for (Path f : files) {
      if (f.toString().matches("data/[^/]+/recipes/.+")) {
        var json = com.google.gson.JsonParser.parseString(Files.readString(root.resolve(f))).getAsJsonObject();
        var id = new ResourceLocation(f.getName(1).toString(), f.subpath(3, f.getNameCount()).toString().replace(".json", ""));
        // Recipes come only from data/<namespace>/recipes files under the mod's own root, with ids
        // taken from the path minus .json, where Minecraft reads every loaded data pack.
        RECIPES.recipes.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json));
      }
    }
    for (var tab : List.copyOf(CreativeModeTab.TABS)) modBus.post(new net.minecraftforge.event.CreativeModeTabEvent.BuildContents(tab));
    for (var registry : ForgeRegistries.ALL) out(registry.name + ": " + registry.entries.keySet().stream().filter(id -> id.namespace().equals(ModLoadingContext.get().modId)).toList());
    ModLoadingContext.get().configs.forEach((file, spec) -> out("config/" + file + ": " + spec.values));
    for (var tab : CreativeModeTab.TABS) out("tab " + tab.label + ", icon " + show(tab.m_6976_()) + ": " + tab.contents.stream().map(i -> show(i.m_7968_())).toList());
  }

  public static void loadConfigs(Path game) throws IOException {
    for (var config : ModLoadingContext.get().configs.entrySet()) config.getValue().load(game.resolve("config").resolve(config.getKey()));
  }

  public static void main(String[] args) throws Exception {
    boot(Path.of(args.length > 0 ? args[0] : "run"));
    var in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) play(line);
  }

  public static void play(String line) {
    try {
      act(line.trim().split(" +"), PLAYER.f_19853_, PLAYER.f_36096_, MenuScreens.screen);
    } catch (RuntimeException e) {
      out("cannot: " + e);
    }
    // The menu is checked after each typed action, not on every tick as Minecraft's server player
    // does; a failed check clears the menu and the screen together.
    if (PLAYER.f_36096_ == null || !PLAYER.f_36096_.m_6875_(PLAYER)) {
      if (MenuScreens.screen != null) out("menu closed");
      PLAYER.f_36096_ = null;
      MenuScreens.screen = null;
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static void act(String[] a, Level level, AbstractContainerMenu menu, AbstractContainerScreen<?> screen) {
    var block = (BaseEntityBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(ModLoadingContext.get().modId, "music_disk_crafter"));
    BlockEntity entity = level.m_7702_(POS);
    switch (a[0]) {
      case "place" -> {
        level.m_7731_(POS, block.m_49966_(), 3);
        out(block.m_7514_(null) + ", outline " + block.m_5940_(null, level, POS, null));
      }
      case "use" -> out(block.m_6227_(level.m_8055_(POS), level, POS, PLAYER, a[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, null)
          + ", screen " + (MenuScreens.screen == null ? "none" : MenuScreens.screen.getClass().getSimpleName()));
      case "put" -> {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[2]));
        if (item == Items.f_41852_) out("unknown item " + a[2]);
        else menu.f_38839_.get(n(a[1])).m_5852_(new ItemStack(item, n(a[3])));
      }
      case "shift" -> out("moved " + show(menu.m_7648_(PLAYER, n(a[1]))));
      case "tick" -> {
        for (int i = 0; i < n(a[1]); i++) {
          level.m_46463_();
          // Copies both data values from the menu into the screen's menu after each level tick,
          // where Minecraft sends them over the network.
          for (int d = 0; screen != null && d < 2; d++) screen.m_6262_().m_7511_(d, menu.data.m_6413_(d));
        }
      }
      case "show" -> {
        entity.getCapability(ITEM_HANDLER, null).ifPresent(h -> out("slots " + List.of(show(h.getStackInSlot(0)), show(h.getStackInSlot(1)), show(h.getStackInSlot(2)))));
        if (screen != null && screen.m_6262_() instanceof MusicDiskCrafterMenu client) {
          screen.m_6305_(null, 0, 0, 0);
          out("progress " + menu.data.m_6413_(0) + " of " + menu.data.m_6413_(1) + "; client menu: crafting " + client.isCrafting() + ", arrow "
              + client.getScaledProgress() + "; drawn " + RenderSystem.DRAWN);
          RenderSystem.DRAWN.clear();
        }
      }
      case "pull" -> entity.getCapability(ITEM_HANDLER, Direction.DOWN).ifPresent(h -> out("hopper took " + show(h.extractItem(n(a[1]), n(a[2]), false))));
      case "save" -> out("saved " + (saved = entity.m_187482_()).keySet());
      case "load" -> {
        entity = block.m_142194_(POS, null);
        entity.m_142466_(saved);
        level.m_151523_(entity);
        PLAYER.f_36096_ = null;
      }
      case "break" -> {
        level.spilled.clear();
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        out("spilled " + level.spilled.stream().map(Launcher::show).toList());
      }
      case "recipes" -> RECIPES.recipes.forEach(recipe -> {
        var buf = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        RecipeSerializer serializer = recipe.m_7707_();
        serializer.m_6178_(buf, recipe);
        Recipe<?> read = serializer.m_8005_(recipe.m_6423_(), buf);
        out(read.m_6423_() + " on a client: " + show(read.m_7527_().get(0).m_43908_()[0]) + " -> " + show(read.m_8043_()));
      });
      default -> out("unknown action " + a[0]);
    }
  }

  static int n(String number) { return Integer.parseInt(number); }

  static void out(Object line) { System.out.println(line); }

  static String show(ItemStack stack) {
    return stack.m_41619_() ? "empty" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_() + (stack.m_41776_() > 0 ? " damage " + stack.m_41773_() + " of " + stack.m_41776_() : "");
  }
}
