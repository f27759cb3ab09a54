/*
 * Answers browse requests from a fixed tree. The root menu holds five remote entries (station,
 * mixtape, liked songs, liked albums, liked playlists), each backed by its own repository.
 * browse() parses the requested id as a URI and resolves its path against the tree. It then
 * returns the children of a menu node at once, or hands the full URI to the node's repository,
 * which answers through the Callback.
 */
package com.naver.vibe.auto;

import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.auto.browse.BrowserType;
import com.naver.vibe.auto.browse.BrowserUtils;
import com.naver.vibe.auto.browse.LocalItemNode;
import com.naver.vibe.auto.browse.MenuItemNode;
import com.naver.vibe.auto.browse.Node;
import com.naver.vibe.auto.browse.RemoteBrowseLikeAlbumRepository;
import com.naver.vibe.auto.browse.RemoteBrowseLikePlaylistRepository;
import com.naver.vibe.auto.browse.RemoteBrowseLikeRepository;
import com.naver.vibe.auto.browse.RemoteBrowseMixTapeRepository;
import com.naver.vibe.auto.browse.RemoteBrowseRepository;
import com.naver.vibe.auto.browse.RemoteBrowseStationRepository;
import com.naver.vibe.auto.browse.RemoteItemNode;

import java.util.ArrayList;
import java.util.List;

public class MediaBrowserItemProvider {
	/**
	 * Built once in the constructor and not replaced afterwards.
	 */
	private Node rootNode;

	public MediaBrowserItemProvider(Resources resources) {
		MenuItemNode rootMenuNode = new MenuItemNode("root");
		rootMenuNode.addNode(MenuEntry.stationNode());
		rootMenuNode.addNode(MenuEntry.mixtapeNode());
		rootMenuNode.addNode(MenuEntry.likeNode());
		rootMenuNode.addNode(MenuEntry.albumNode());
		rootMenuNode.addNode(MenuEntry.playlistNode());
		rootNode = rootMenuNode;
	}

	/**
	 * Only the URI path is used to find the node; the whole URI goes to the repository, so its
	 * query parameters reach the repository too.
	 */
	void browse(String path, Callback callback) {
		Uri uri = Uri.parse(path);

		String uriPath = uri.getPath();

		Node node = BrowserUtils.findPath(rootNode, uriPath);
		// An unknown path is reported as success with an empty list, not as a failure.
		if (node == null) {
			callback.onSucceed(new ArrayList<>());
			return;
		}

		// 0: 메뉴 노드, 1: 원격 노드, 2: 로컬 노드
		switch (node.getBrowserType()) {
			case BrowserType.MENU:
				// The cast relies on a MENU browser type always coming from a MenuItemNode; menu
				// nodes answer synchronously from their own children.
				MenuItemNode menuItemNode = (MenuItemNode) node;
				callback.onSucceed(menuItemNode.getMediaItems());
				break;
			case BrowserType.REMOTE:
				RemoteItemNode remoteItemNode = (RemoteItemNode) node;
				// Remote and local nodes both delegate to their repository, which may call back
				// later and may call onFailure.
				remoteItemNode.getRepository().call(uri, callback);
				break;
			case BrowserType.LOCAL:
				LocalItemNode localItemNode = (LocalItemNode) node;
				localItemNode.getRepository().call(uri, callback);
				break;
		}
	}


	/**
	 * Holds the fields of one root entry until toNode turns them into a RemoteItemNode.
	 */
	static class MenuEntry {
		private String id;
		private String title;
		private int iconRes;
		private RemoteBrowseRepository repository;

		MenuEntry(String id, String title, int iconRes, RemoteBrowseRepository repository) {
			this.id = id;
			this.title = title;
			this.iconRes = iconRes;
			this.repository = repository;
		}

		/**
		 * Each factory call resolves the title string and creates a fresh repository instance.
		 */
		static RemoteItemNode stationNode() {
			MenuEntry entry = new MenuEntry("station", AppResources.getString(R.string.media_browser_menu_station),
					R.drawable.androidauto_ic_station, new RemoteBrowseStationRepository());
			return entry.toNode();
		}

		static RemoteItemNode mixtapeNode() {
			MenuEntry entry = new MenuEntry("mixtape", AppResources.getString(R.string.media_browser_menu_mixtape),
					R.drawable.androidauto_ic_mixtape, new RemoteBrowseMixTapeRepository());
			return entry.toNode();
		}

		static RemoteItemNode likeNode() {
			MenuEntry entry = new MenuEntry("like", AppResources.getString(R.string.media_browser_menu_like_songs),
					R.drawable.androidauto_ic_liked_track, new RemoteBrowseLikeRepository());
			return entry.toNode();
		}

		static RemoteItemNode albumNode() {
			MenuEntry entry = new MenuEntry("album", AppResources.getString(R.string.media_browser_menu_like_album),
					R.drawable.androidauto_ic_saved_album, new RemoteBrowseLikeAlbumRepository());
			return entry.toNode();
		}

		static RemoteItemNode playlistNode() {
			MenuEntry entry = new MenuEntry("playlist", AppResources.getString(R.string.media_browser_menu_like_playlist),
					R.drawable.androidauto_ic_saved_playlist, new RemoteBrowseLikePlaylistRepository());
			return entry.toNode();
		}

		public RemoteItemNode toNode() {
			return new RemoteItemNode(id,
					title, iconRes,
					repository
			);
		}
	}

	/**
	 * browse() itself only calls onSucceed; onFailure is reached only through a repository.
	 */
	public interface Callback {
		void onFailure(Throwable e);

		void onSucceed(List<MediaBrowserCompat.MediaItem> trackItems);
	}
}
