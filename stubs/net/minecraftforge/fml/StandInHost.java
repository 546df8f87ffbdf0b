// Stand-in for Minecraft and Forge, not the game: this launcher plays the host's part.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.server.permission.PermissionAPI;

/**
 * Arguments: [server|client] [game folder, default run]. Loads the mod found by its @Mod annotation on
 * the class path as Forge does, then carries out the console lines that README.md lists.
 */
public class StandInHost {
    /** Every class in the class path's folders, by name. */
    public static final List<Class<?>> classes = new ArrayList<>();
    public static final MinecraftServer server = new MinecraftServer();
    public static File gameDir;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "server", args.length > 1 ? args[1] : "run");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && handle(line)) {
        }
        // Player data is written only when input ends or stop is typed; Minecraft also saves on
        // autosave and when a player leaves.
        save();
    }

    /** Loads the mod in Forge's order and prints what it registered. */
    public static void start(String sideName, String dir) throws Exception {
        Side side = Side.valueOf(sideName.toUpperCase());
        gameDir = new File(dir);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> names = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            // Only folders on the class path are scanned and jar entries are skipped, unlike
            // Forge, which also reads mod jars.
            if (!root.getProtocol().equals("file"))
                continue;
            Path base = Paths.get(root.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                files.map(file -> base.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                        .forEach(name -> names.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.')));
            }
        }
        Collections.sort(names);
        for (String name : names)
            classes.add(Class.forName(name, false, loader));

        ConfigManager.load();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, loader).newInstance());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
                MinecraftForge.EVENT_BUS.register(c, side);
        }
        fire(mod, new FMLPreInitializationEvent());
        // Only the potion registry gets a Register event here; Forge posts one for every registry,
        // items included.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLServerStartingEvent(server));

        for (Item item : ForgeRegistries.ITEMS.entries.values())
            System.out.println("item " + item.getRegistryName() + " (" + item.tab.label + " tab)");
        for (ResourceLocation potion : ForgeRegistries.POTIONS.entries.keySet())
            System.out.println("potion " + potion);
        for (String command : server.commands.keySet())
            System.out.println("command /" + command);
        for (String node : PermissionAPI.nodes.keySet())
            System.out.println("permission node " + node);
        for (ModelResourceLocation model : ModelLoader.models) {
            String file = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
            System.out.println("item model " + model + ": " + (loader.getResource(file) != null ? "found" : "missing"));
        }
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
        }
    }

    /** Carries out one console line; false for stop. */
    public static boolean handle(String line) {
        String[] words = line.trim().split(" ");
        try {
            if (words[0].equals("stop"))
                return false;
            if (line.startsWith("/")) {
                command(server, line.substring(1), false);
            } else if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--)
                    tick();
            } else if (words[0].equals("op")) {
                server.func_184103_al().ops.add(words[1]);
            } else {
                EntityPlayer player = player(words[0]);
                switch (words[1]) {
                    case "tp":
                        player.position = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                        break;
                    case "wear":
                        for (int i = 2; i < words.length; i++) {
                            ItemArmor item = (ItemArmor) ForgeRegistries.ITEMS.entries.get(new ResourceLocation(words[i]));
                            player.armor.put(item.armorType, new ItemStack(item));
                        }
                        break;
                    case "effect":
                        player.func_70690_d(new PotionEffect(ForgeRegistries.POTIONS.entries.get(new ResourceLocation(words[2])), Integer.parseInt(words[3]), Integer.parseInt(words[4]), false, true));
                        break;
                    case "status":
                        status(player);
                        break;
                    case "tab":
                        command(player, line.substring(line.indexOf('/') + 1), true);
                        break;
                    default:
                        if (!words[1].startsWith("/"))
                            throw new IllegalArgumentException("unknown line");
                        command(player, line.substring(line.indexOf('/') + 1), false);
                }
            }
        } catch (Exception e) {
            System.out.println("Cannot do that: " + e);
        }
        return true;
    }

    /** Checks the command's permission, then runs it or prints what tab completion offers. */
    private static void command(ICommandSender sender, String text, boolean tab) {
        String[] words = text.split(" ", tab ? -1 : 0);
        CommandBase command = server.commands.get(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (command == null) {
            // Minecraft's message for this case goes on to suggest /help.
            sender.func_145747_a(new TextComponentString("Unknown command"));
        } else if (!command.func_184882_a(server, sender)) {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
        } else if (tab) {
            // The sender's own position is passed as the target block; in Minecraft it is the
            // block the player is looking at, or null.
            System.out.println("tab: " + String.join(" ", command.func_184883_a(server, sender, args, sender.func_174793_f().func_180425_c())));
        } else {
            try {
                command.func_184881_a(server, sender, args);
            } catch (CommandException e) {
                sender.func_145747_a(new TextComponentString(e.getMessage()));
            } catch (RuntimeException e) {
                sender.func_145747_a(new TextComponentString("An unexpected error occurred trying to execute that command"));
            }
        }
    }

    private static void tick() {
        World world = server.world;
        world.totalWorldTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
        for (EntityPlayer player : server.func_184103_al().players.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.updatePotionEffects();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
    }

    private static void status(EntityPlayer player) {
        System.out.println(player.func_146103_bH().getName() + " at " + player.position + ", health " + player.health);
        for (PotionEffect effect : player.activePotions.values())
            System.out.println("  effect " + effect.potion.getRegistryName() + " " + effect.func_76458_c() + ", " + effect.duration + " ticks left, particles " + effect.showParticles);
        player.capabilities.forEach((key, provider) -> System.out.println("  capability " + key + " " + provider.serializeNBT()));
    }

    /** The player of that name; one seen for the first time joins, with its saved capabilities. */
    @SuppressWarnings("unchecked")
    private static EntityPlayer player(String name) throws IOException {
        Map<String, EntityPlayer> players = server.func_184103_al().players;
        if (players.containsKey(name))
            return players.get(name);
        EntityPlayer player = new EntityPlayer(server.world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        File saved = saveFile(name);
        if (saved.exists()) {
            JsonObject tags = new JsonParser().parse(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> tag : tags.entrySet())
                ((ICapabilitySerializable<NBTBase>) player.capabilities.get(new ResourceLocation(tag.getKey()))).deserializeNBT(new NBTTagInt(tag.getValue().getAsInt()));
        }
        players.put(name, player);
        return player;
    }

    /** Saves each player's capability NBT; the stand-in keeps the int tags that the mod uses. */
    private static void save() throws IOException {
        for (EntityPlayer player : server.func_184103_al().players.values()) {
            JsonObject tags = new JsonObject();
            player.capabilities.forEach((key, provider) -> tags.addProperty(key.toString(), ((NBTTagInt) provider.serializeNBT()).func_150287_d()));
            File file = saveFile(player.func_146103_bH().getName());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), tags.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static File saveFile(String name) {
        // Minecraft keeps player files as NBT named by UUID, not JSON named by player name.
        return new File(gameDir, "playerdata/" + name + ".json");
    }
}
