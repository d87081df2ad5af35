/*
 * Builds a 27-slot chest menu for a player who belongs to an island, and turns clicks in it into
 * island commands. openInventory looks up the player's island through IslandManager and fills
 * named items from language.yml. It shows the island score from islands.yml on a player head and
 * pads every empty slot with glass panes. The click handler recognises the same menu by its
 * translated title plus the bed, grass and barrier it holds. It cancels the click and runs "is
 * home", "is create" or "is delete" as the player, but only once this class is registered as a
 * listener.
 */
package me.talvetor.skyblockplus.GUI;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class SkyBlockCommandGUI implements Listener {

    private Main main;

    public SkyBlockCommandGUI(Main main) {
        this.main = main;
    }

    public void openInventory(final Player p) {
        IslandManager im = new IslandManager(main);
        // Players without an island get no menu and no message; the same lookup is repeated below
        // to find the score key.
        if(im.getIslandFromMember(p) != null) {
            // A null holder means the inventory belongs to no block or entity; 27 slots make three
            // rows of nine.
            final Inventory inv = Bukkit.createInventory(null, 27,
                    ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("sbcmdgui")));

            ItemStack home = new ItemStack(Material.RED_BED);
            ItemMeta homeMeta = home.getItemMeta();
            homeMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("sbcmdgui_home_title")));
            List<String> homeLore = main.getFM().getConfig("language.yml").get().getStringList("sbcmdgui_home_lore");
            homeMeta.setLore(homeLore);
            home.setItemMeta(homeMeta);

            ItemStack create = new ItemStack(Material.GRASS_BLOCK);
            ItemMeta createMeta = create.getItemMeta();
            createMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("sbcmdgui_create_title")));
            List<String> lore = main.getFM().getConfig("language.yml").get().getStringList("sbcmdgui_create_lore");
            createMeta.setLore(lore);
            create.setItemMeta(createMeta);

            ItemStack delete = new ItemStack(Material.BARRIER);
            ItemMeta deleteMeta = delete.getItemMeta();
            deleteMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("sbcmdgui_delete_title")));
            List<String> deleteLore = main.getFM().getConfig("language.yml").get().getStringList("sbcmdgui_delete_lore");
            deleteMeta.setLore(deleteLore);
            delete.setItemMeta(deleteMeta);

            ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
            ItemMeta emptyMeta = empty.getItemMeta();
            emptyMeta.setDisplayName("§fplay.server.example");
            empty.setItemMeta(emptyMeta);

            ItemStack skull = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short)3);
            SkullMeta skullMeta = (SkullMeta)skull.getItemMeta();
            skullMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("skull_title")));
            skullMeta.setOwner(p.getName());
            // The score is read under islands.<island>.score and formatted with ".#", which keeps
            // one fractional digit and forces no integer digit, so 12.34 shows as "12.3" and 0.5
            // as ".5"; a missing score reads as 0.
            List<String> skullLore = Arrays.asList("§bLevel: §f" + new DecimalFormat(".#").format(main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandFromMember(p) + ".score")));
            skullMeta.setLore(skullLore);
            skull.setItemMeta(skullMeta);

            // Slot 4 is the middle of the top row, and slots 10, 13 and 16 are spread across the
            // middle row.
            inv.setItem(10, home);
            inv.setItem(13, create);
            inv.setItem(16, delete);
            inv.setItem(4, skull);

            // Runs after the four buttons are placed, so only the remaining 23 slots get a pane;
            // the same ItemStack is reused for each of them.
            for(int i = 0; i < inv.getSize(); i++) {
                if(inv.getItem(i) == null) {
                    inv.setItem(i, empty);
                }
            }
            p.openInventory(inv);
        }
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        // The menu is recognised by its title and by holding a bed, grass and a barrier together.
        if(!e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("sbcmdgui")))) return;
        if(!e.getInventory().contains(Material.RED_BED)) return;
        if(!e.getInventory().contains(Material.GRASS_BLOCK)) return;
        if(!e.getInventory().contains(Material.BARRIER)) return;
        if(!(e.getWhoClicked() instanceof Player)) return;

        // Cancelled before any item checks, so nothing in the menu, panes included, can be taken
        // or moved; a click in the player's own inventory below the menu is cancelled too, since
        // the checks look at the view rather than the clicked slot.
        e.setCancelled(true);

        // Clicks outside the inventory have no current item
        if(e.getCurrentItem() == null) return;

        Player p = (Player)e.getWhoClicked();

        // Matching is by material only, so a click on a pane or the head falls through all three
        // branches and does nothing beyond the cancel.
        if(e.getCurrentItem().getType().equals(Material.RED_BED)) {
            // performCommand runs the text as if the player typed it, so the target command's own
            // checks and messages apply.
            p.performCommand("is home");
        }
        else if(e.getCurrentItem().getType().equals(Material.GRASS_BLOCK)) {
            p.performCommand("is create");
        }
        else if(e.getCurrentItem().getType().equals(Material.BARRIER)) {
            p.performCommand("is delete");
        }
    }

}
