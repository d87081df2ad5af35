/*
 * Handles island invitations between one sender and one receiver per instance. All instances share
 * a static map that holds at most one pending receiver per sender. sendInvite messages both
 * players, records the pair and schedules its expiry. acceptInvite or rejectInvite act only while
 * that same pair is recorded, and accepting adds the receiver to the sender's members list in
 * islands.yml.
 */
package me.talvetor.skyblockplus.utils;

import java.util.HashMap;
import java.util.List;

import me.talvetor.skyblockplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class InviteManager {
	
	private Player sender;
	private Player receiver;
	private Main main;
	public InviteManager(Main instance, Player sender, Player receiver) {
		main = instance;
		this.sender = sender;
		this.receiver = receiver;
	}
	
	/**
	 * Keyed by sender, so a second invite from the same sender replaces the first receiver.
	 */
	private static HashMap<Player, Player> invites = new HashMap<Player, Player>();
	
	public void sendInvite() {
		receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_receive")).replace("%player%", sender.getName()));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_sent")).replace("%player%", receiver.getName()));
		invites.put(sender, receiver);
		removeInvite();
	}
	
	public void acceptInvite() {
		if(invites.containsKey(sender)) {
			// An instance built with another receiver does nothing here, even though the sender
			// has a pending invite.
			if(invites.get(sender).equals(receiver)) {
				receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_accepted_receiver")).replace("%player%", sender.getName()));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_accepted_sender")).replace("%player%", receiver.getName()));
				
				// The receiver is appended unconditionally; the whole list is written back and
				// saved before the invite is cleared.
				List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + sender.getName() + ".members");
				members.add(receiver.getName());
				main.getFM().getConfig("islands.yml").get().set("islands." + sender.getName() + ".members", members);
				main.getFM().getConfig("islands.yml").save();
				
				invites.remove(sender);
			}
		}
	}
	
	public void rejectInvite() {
		if(invites.containsKey(sender)) {
			if(invites.get(sender).equals(receiver)) {
				receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_rejected_receiver")).replace("%player%", sender.getName()));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_rejected_sender")).replace("%player%", receiver.getName()));
				invites.remove(sender);
			}
		}
	}
	
	public void removeInvite() {
		Bukkit.getScheduler().runTaskLater(main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				// Runs only if the sender still has an entry, so an invite already accepted or
				// rejected sends no expiry message.
				if(invites.containsKey(sender)) {
					invites.remove(sender);
					receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("invite_cooldown_0")));
				}
			}
		}, 20 * main.getFM().getConfig("config.yml").get().getInt("invites_cooldown"));
	}
	
}
