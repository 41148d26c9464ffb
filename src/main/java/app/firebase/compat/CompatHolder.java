/*
 * Bundles several small adapters into one class whose behaviour depends on which constructor built
 * it. Each interface method casts the untyped delegate to the one type it needs, so an instance
 * built with a different delegate type fails at that cast. The action-bar methods work through a
 * compat delegate, and the activity-result callback routes a result to a fragment. The font
 * methods pick the closest style match and build typefaces through temporary files, and the loader
 * factory switches on kind. One constructor guards shared preferences with a no-backup flag file
 * and clears them when the flag is new and the preferences are not empty.
 */
package app.firebase.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.TintTypedArray;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.r_2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.google.android.gms.internal.ads.z21;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import adtypes.BannerHandle;
import ads.AdLoaderClient;
import app.core.CompatDelegate;
import app.core.InfoStyleSource;
import app.core.ReloadTask;
import app.core.ToggleDelegate;
import callback.FamilyStyleSource;
import common.FontFiles;
import common.TaskUtils;
import connection.FailureListener;
import content.ContextApi21;
import content.ContextHelper;
import drawable.ArrowDrawable;
import gif.PooledParser;
import graphics.FontStyleSource;
import graphics.InsetsValue;
import graphics.TypefaceHelper;
import listeners.FailureHandler;
import loader.AssetLoader;
import loader.DataLoader;
import loader.FetcherFactory;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceModelLoader;
import loader.UnitLoader;
import navigation.InsetsFrameLayout;
import platform.HandlerFactory;
import provider.ProvidedFont;
import remote.UrlLoader;
import res.FontFamilyEntry;
import res.FontFileEntry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import tasks.ResultContinuation;
import util.CharTable;
import view.InsetsControllerImpl20;
import view.InsetsControllerImpl26;
import view.InsetsControllerImpl30;
import view.InsetsListener;
import view.InsetsWrapper;
import view.KeyboardController;
import view.ViewHelper;

public class CompatHolder implements ToggleDelegate, androidx.activity.result.ActivityResultCallback<Object>,
		LoaderFactory, FetcherFactory, z21, FailureHandler, InsetsListener, ResultContinuation {
	public static volatile CompatHolder instance;
	/**
	 * Set once by the constructor; createFactory switches on it, where 8 builds an AssetLoader, 9
	 * a ResourceModelLoader and any other value a UrlLoader.
	 */
	public final int kind;
	/**
	 * Untyped target of every interface method; its runtime type must match what the called method
	 * casts it to, e.g. a ConcurrentHashMap for createFromFamily or a Queue for recycle.
	 */
	public Object delegate;

	@Override
	public final BannerHandle a() {
		// Builds a banner request whose only non-null extra argument is an empty Bundle, and
		// returns what the request's result holder yields, cast to a banner handle.
		var client = (AdLoaderClient) delegate;
		var request = client.buildRequest(client.config, null, "BANNER", null, null, new Bundle());
		return (BannerHandle) request.result.get();
	}

	@Override
	public final Context getContext() {
		return ((CompatDelegate) delegate).getThemedContext();
	}

	@Override
	public final void attachListener(ConnectionResult status) {
		((FailureListener) delegate).onFailure(status);
	}

	@Override
	public final void setMenu(ArrowDrawable menu, int mode) {
		var drawer = (CompatDelegate) delegate;
		// The sub-decor is ensured before actionBar is read; if actionBar is still null, the
		// indicator and description are left unchanged.
		drawer.ensureSubDecor();
		var actionBar = drawer.actionBar;
		if (actionBar == null)
			return;
		actionBar.setHomeIndicator(menu);
		actionBar.setHomeDescription(mode);
	}

	@Override
	public final Drawable getHomeIndicator() {
		// Reads the theme's homeAsUpIndicator from the themed context; the array is recycled
		// before returning, so the drawable has to be read first.
		var array = TintTypedArray.obtainStyledAttributes(getContext(), null, new int[]{
				R.attr.homeAsUpIndicator
		});
		var drawable = array.getDrawable(0);
		array.recycle();
		return drawable;
	}

	@Override
	public final void setMode(int mode) {
		var drawer = (CompatDelegate) delegate;
		drawer.ensureSubDecor();
		var actionBar = drawer.actionBar;
		if (actionBar != null)
			actionBar.setHomeDescription(mode);
	}

	@Override
	public final boolean hasFlag() {
		var drawer = (CompatDelegate) delegate;
		drawer.ensureSubDecor();
		var actionBar = drawer.actionBar;
		// True only when an action bar exists and the bit with value 4 is set in its display
		// options, e.g. options 6 gives true and options 2 gives false.
		return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
	}

	@Override
	public final void onActivityResult(Object result) {
		var activityResult = (androidx.activity.result.ActivityResult) result;
		var manager = (h0_2) this.delegate;
		// pollFirst removes the entry, so each delivered result consumes exactly one pending
		// entry; an empty queue means the result is logged and dropped.
		var pendingFragmentActivityResult = manager.C.pollFirst();
		if (pendingFragmentActivityResult == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
			return;
		}
		String str = pendingFragmentActivityResult.t;
		// The key stored in the entry is looked up; no match logs a warning and discards the
		// result, otherwise the result code and data are passed on together with the entry's other
		// value.
		r_2 fragment = manager.c.findActive(str);
		if (fragment == null) {
			Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
		} else {
			fragment.r(pendingFragmentActivityResult.u, activityResult.getResultCode(), activityResult.getData());
		}
	}

	/**
	 * Returns null only for an empty array; otherwise returns the entry closest to the requested
	 * style under findBestMatch's scoring.
	 */
	public ProvidedFont findBestFont(int style, ProvidedFont[] fonts) {
		return (ProvidedFont) findBestMatch(fonts, style, new InfoStyleSource(2, this));
	}

	@Override
	public final DataFetcher createLoader(AssetManager assets, String path) {
		return new FileDescriptorAssetPathFetcher(assets, path);
	}

	public Typeface createFromFamily(Context context, FontFamilyEntry fontFamily, Resources resources, int style) {
		FamilyStyleSource matcher = new FamilyStyleSource(3, this);
		// Null only when the family has no entries; the chosen file's resource id and file name
		// drive both the typeface creation and the cache key.
		FontFileEntry bestFont = (FontFileEntry) findBestMatch(fontFamily.entries, style, matcher);
		if (bestFont == null) {
			return null;
		} else {
			int resourceId = bestFont.resourceId;
			String query = bestFont.fileName;
			Typeface typeface = TypefaceHelper.impl.createFromResources(context, resources, resourceId, query, style);
			if (typeface != null) {
				// Only non-null typefaces are cached, keyed by a uid built from the resources, id,
				// file name and style.
				String key = TypefaceHelper.createResourceUid(resources, resourceId, query, 0, style);
				TypefaceHelper.cache.put(key, typeface);
			}
			long nativeFont = 0000;
			if (typeface != null) {
				// the native handle keys the family lookup
				try {
					// The handle is read by reflection from Typeface's private native_instance
					// field; if the field is missing or inaccessible, the error is logged,
					// nativeFont stays zero and the typeface is still returned.
					Field nativeFontField = Typeface.class.getDeclaredField("native_instance");
					nativeFontField.setAccessible(true);
					nativeFont = ((Number) nativeFontField.get(typeface)).longValue();
				} catch (NoSuchFieldException | IllegalAccessException e) {
					Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
				}
			}
			// Zero means no handle was read (null typeface or reflection failure), so nothing is
			// recorded; otherwise the handle maps to this family, replacing any earlier family for
			// the same handle.
			if (nativeFont != 0) {
				((ConcurrentHashMap) delegate).put(nativeFont, fontFamily);
			}
			return typeface;
		}
	}

	/**
	 * An empty array returns null before any I/O; an IOException from opening the font's URI also
	 * yields null, and the stream is closed in every case.
	 */
	public Typeface createFromFontInfos(Context context, ProvidedFont[] fonts, int style) {
		if (fonts.length < 1) {
			return null;
		}
		var font = findBestFont(style, fonts);
		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(font.uri);
			return createFromInputStream(context, is);
		} catch (IOException e) {
			return null;
		} finally {
			FontFiles.closeQuietly(is);
		}
	}

	public Typeface createFromInputStream(Context context, InputStream stream) {
		// Typeface.createFromFile needs a path, so the stream is first copied into a temp file. A
		// missing temp file, a failed copy or a RuntimeException during creation all give null,
		// and any temp file obtained is deleted afterwards.
		File tempFile = FontFiles.getTempFile(context);
		if (tempFile == null) {
			return null;
		} else {
			try {
				if (!FontFiles.copyStream(tempFile, stream)) {
					return null;
				}

				Typeface typeface = Typeface.createFromFile(tempFile.getPath());
				return typeface;
			} catch (RuntimeException e) {
				return null;
			} finally {
				tempFile.delete();
			}
		}
	}

	public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
		// Takes the same temp-file route as createFromInputStream, but the bytes are copied from
		// the given resource id.
		File tempFile = FontFiles.getTempFile(context);
		if (tempFile == null) {
			return null;
		} else {
			try {
				if (!FontFiles.copyResource(tempFile, resources, resourceId)) {
					return null;
				} else {
					Typeface typeface = Typeface.createFromFile(tempFile.getPath());
					return typeface;
				}
			} catch (RuntimeException e) {
				return null;
			} finally {
				tempFile.delete();
			}
		}
	}

	/**
	 * Bit 0 of style picks a target weight of 700 over 400, and bit 1 asks for italic. The score
	 * is twice the weight distance plus one for an italic mismatch, and the lowest score wins. For
	 * style 3, a 700 upright entry scores 1 and a 600 italic entry scores 200, so the upright one
	 * is chosen. Ties keep the earlier entry because the comparison is strict, and an empty array
	 * returns null.
	 */
	public static Object findBestMatch(Object[] array, int style, FontStyleSource callback) {
		int targetWeight = (style & 1) == 0 ? 400 : 700;
		var targetItalic = (style & 2) != 0;
		Object bestFont = null;
		int bestScore = Integer.MAX_VALUE;

		for (var font : array) {
			// weight distance outweighs an italic mismatch
			int score = Math.abs(callback.getWeight(font) - targetWeight) * 2;
			score += callback.isItalic(font) == targetItalic ? 0 : 1;
			if (bestFont == null || bestScore > score) {
				bestScore = score;
				bestFont = font;
			}
		}
		return bestFont;
	}

	/**
	 * Synchronized because the pool is a shared queue such as an ArrayDeque, which has no locking
	 * of its own; data and state are cleared first so a pooled parser keeps no references to its
	 * last input.
	 */
	public final synchronized void recycle(PooledParser parser) {
		parser.data = null;
		parser.state = null;
		((Queue) delegate).offer(parser);
	}

	@Override
	public final DataLoader createFactory(LoaderRegistry registry) {
		// Kind 8 needs an AssetManager delegate and passes this holder as the fetcher factory,
		// kind 9 needs Resources, and any other kind needs a ReloadTask.
		return switch (kind) {
			case 8 -> new AssetLoader((AssetManager) delegate, this);
			case 9 -> new ResourceModelLoader((Resources) delegate, UnitLoader.INSTANCE);
			default -> new UrlLoader((ReloadTask) delegate);
		};
	}

	@Override
	public final Task getTrueTask(Object o) {
		var tcs = (Void) o;
		return TaskUtils.completedWith(Boolean.TRUE);
	}

	@Override
	public final InsetsWrapper onApplyInsets(View view, InsetsWrapper windowInsets) {
		var drawerLayout = (InsetsFrameLayout) delegate;
		// The insets rectangle is allocated once and then reused on later calls.
		if (drawerLayout.insets == null) {
			drawerLayout.insets = new Rect();
		}
		drawerLayout.insets.set(
				windowInsets.getLeft(),
				windowInsets.getTop(),
				windowInsets.getRight(),
				windowInsets.getBottom());
		var menuView = drawerLayout.presenter;
		int topInset = windowInsets.getTop();
		// The list's top padding is only recomputed when the top inset changes, and it becomes the
		// inset only if the header is empty and applyTopInset is set. E.g. a top inset of 24 with
		// no header children gives padding 24, while one header child gives 0.
		if (menuView.paddingTop != topInset) {
			menuView.paddingTop = topInset;
			int paddingTop = (menuView.headerLayout.getChildCount() == 0 && menuView.applyTopInset) ? menuView.paddingTop : 0;
			View navigationMenuPresenter = menuView.listView;
			navigationMenuPresenter.setPadding(0, paddingTop, 0, navigationMenuPresenter.getPaddingBottom());
		}
		// Bottom padding follows the bottom inset on every call, and left and right padding are
		// forced to zero.
		menuView.listView.setPadding(0, menuView.listView.getPaddingTop(), 0, windowInsets.getBottom());
		// The header also receives the insets; then drawing is switched off when there are no
		// system insets or no inset foreground to paint, and a redraw is posted for the next
		// animation frame.
		ViewHelper.dispatchInsets(menuView.headerLayout, windowInsets);
		((InsetsFrameLayout) delegate).setWillNotDraw(windowInsets.impl.getSystemInsets().equals(InsetsValue.NONE) || ((InsetsFrameLayout) delegate).insetForeground == null);
		((InsetsFrameLayout) delegate).postInvalidateOnAnimation();
		return windowInsets.impl.consumeSystemInsets();
	}

	/**
	 * Builds a kind 18 holder over the shared preferences. A flag file in the no-backup directory
	 * marks a prepared install, and an existing flag returns early without touching the
	 * preferences. When the flag is absent, it is created; if creation succeeds and the
	 * preferences hold any entries, they are cleared after the restore log line.
	 */
	public CompatHolder(Context context) {
		super();
		kind = 18;
		delegate = context.getSharedPreferences("com.google.android.gms.appid", 0);
		Object lock = ContextHelper.LOCK;
		File noBackupDir = ContextApi21.getNoBackupDir(context);
		File noBackupFlagFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
		if (noBackupFlagFile.exists()) {
			return;
		}
		try {
			// isGmsCore is true when the preferences are empty, so empty preferences skip
			// clearing; createNewFile returning false because the file already exists also
			// returns.
			if (!noBackupFlagFile.createNewFile() || isGmsCore()) {
				return;
			}
			Log.i("FirebaseMessaging", "App restored, clearing state");
			updateGmsCore();
		} catch (IOException e) {
			// Level 3 is Log.DEBUG; apart from this log, the IOException is swallowed and
			// construction completes.
			if (Log.isLoggable("FirebaseMessaging", 3)) {
				Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
			}
		}
	}

	/**
	 * Returns true when the preferences hold no entries; it locks on this holder like the clearing
	 * method.
	 */
	private boolean isGmsCore() {
		synchronized (this) {
			return ((SharedPreferences) delegate).getAll().isEmpty();
		}
	}

	/**
	 * commit writes synchronously, so the cleared state is stored before the constructor returns.
	 */
	private void updateGmsCore() {
		synchronized (this) {
			((SharedPreferences) delegate).edit().clear().commit();
		}
	}

	/**
	 * Builds a default delegate for kind: 2 gives a ConcurrentHashMap used by createFromFamily, 6
	 * a main-looper Handler, 10 a ReloadTask, and 11 an empty ArrayDeque used as the recycle pool.
	 * Kind 13 leaves delegate null, and anything else gets a HashSet.
	 */
	public CompatHolder(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		this.kind = kind;
		switch (kind) {
			case 2 -> delegate = new ConcurrentHashMap<>();
			case 6 -> {
				var mainLooper = Looper.getMainLooper();
				Handler compat;
				// API 28 and up use the factory; below that, the three-argument constructor is
				// invoked reflectively with true as its last argument. If it cannot be found or
				// called, a plain main-looper Handler is used, while an exception thrown inside
				// the constructor is unwrapped and rethrown unchecked.
				if (Build.VERSION.SDK_INT >= 28) {
					compat = HandlerFactory.createAsync(mainLooper);
				} else {
					try {
						compat = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(mainLooper, null, true);
					} catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
						compat = new Handler(mainLooper);
					} catch (InvocationTargetException e2) {
						var targetException = e2.getCause();
						if (targetException instanceof RuntimeException) {
							throw (RuntimeException) targetException;
						}
						if (targetException instanceof Error) {
							throw (Error) targetException;
						}
						throw new RuntimeException(targetException);
					}
				}
				delegate = compat;
			}
			case 13 -> {
			}
			case 10 -> delegate = new ReloadTask();
			case 11 -> {
				Object delegate;
				var chars = CharTable.CHARS;
				// Initial capacity 0; the deque grows as parsers are offered.
				delegate = new ArrayDeque<>(0);
				this.delegate = delegate;
			}
			default -> delegate = new HashSet<>();
		}
	}

	/**
	 * Takes the delegate as given, so the caller must pair kind and delegate type with the methods
	 * it will call.
	 */
	public CompatHolder(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	/**
	 * Builds a kind 3 holder whose delegate is an insets controller chosen by API level: one for
	 * 30 and up, one for 26 to 29, and a base implementation below 26.
	 */
	public CompatHolder(Window window, View view) {
		this.kind = 3;
		if (Build.VERSION.SDK_INT >= 30) {
			KeyboardController insetsCompat = new KeyboardController(view);
			insetsCompat.view = view;
		}
		Object impl = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl30(window)
				: Build.VERSION.SDK_INT >= 26 ? new InsetsControllerImpl26(window)
				: new InsetsControllerImpl20(window);
		delegate = impl;
	}
}
