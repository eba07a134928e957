package com.calrarix.gamesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.an.analytics.util.IOUtil;

import java.util.List;
import java.util.Locale;

public class SuSdkShortcutUtil
{
    /**
     * Order matters: hasShortcut stops at the first URI whose query returns a non-null cursor, so
     * an earlier entry decides the answer even when it has no matching rows.
     */
    private static final String SHORTCUT_URIS[] = {
		protoConstants.SHORTCUT_URI0, protoConstants.SHORTCUT_URI1, protoConstants.SHORTCUT_URI2, 
		protoConstants.SHORTCUT_URI3, protoConstants.SHORTCUT_URI4, protoConstants.SHORTCUT_URI5, 
		protoConstants.SHORTCUT_URI6, protoConstants.SHORTCUT_URI7, protoConstants.SHORTCUT_URI8, 
		protoConstants.SHORTCUT_URI9
	};

    /**
     * 添加快捷方式
     * @param iconResId	快捷方式图标 id
     * @param title		快捷方式名称
     */
	public static boolean addShortcut(Context ctx, Intent shortcutIntent,  int iconResId, String title ) {
        // A true result only means the broadcast was sent without throwing. Whether a launcher
        // actually creates the shortcut is never reported back.
        boolean success = false;
        try{
            Intent addShortcutIntent = new Intent(protoConstants.ACTION_INSTALL_SHORTCUT);
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title); 						// 快捷方式的标题
            addShortcutIntent.putExtra(protoConstants.duplicate, false);
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(ctx, iconResId); 	// 快捷方式的图标
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            ctx.sendBroadcast(addShortcutIntent);
            success = true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return success;
    }

    public static boolean addLauncherShortcut(Context ctx, Class<?> clazz, int iconResId) {
        boolean success = false;
        try{
            Intent addShortcutIntent = new Intent(protoConstants.ACTION_INSTALL_SHORTCUT);
            String brand = Build.BRAND;
            // The brand is lowercased under Locale.US so that locale case rules cannot change the
            // match. The htc constant therefore has to be lowercase to ever match.
            if (brand.toLowerCase(Locale.US).indexOf(protoConstants.htc) != -1)
            {
                Intent shortcutIntent = new Intent(ctx, clazz);
                shortcutIntent.setAction(clazz.getName());
                shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            }
            else
            {
                // This can be null when the package has no launcher activity. The null is still
                // put as the shortcut intent.
                Intent shortcutIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            }

            PackageManager packageManager = ctx.getPackageManager();
            // NameNotFoundException from getApplicationInfo is caught below, and the method then
            // returns false.
            String applicationName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA)).toString();
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, applicationName);                        // 快捷方式的标题

            addShortcutIntent.putExtra(protoConstants.duplicate, false);
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(ctx, iconResId);                    // 快捷方式的图标
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            ctx.sendBroadcast(addShortcutIntent);
            success = true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return success;
    }

    /**
     * 删除快捷方式
     * @param title 快捷方式名称
     */
    public static void delShortcut(Context ctx, Class<?> clazz, String title){
        try{
            // The title and the target intent are what identify the shortcut to remove.
            Intent shortcut = new Intent(protoConstants.ACTION_UNINSTALL_SHORTCUT);
            Intent shortcutIntent = new Intent(ctx, clazz);
            shortcutIntent.setAction(clazz.getName());
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            shortcut.putExtra(protoConstants.duplicate, false);
            ctx.sendBroadcast(shortcut);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 判断已经存在该快捷方式
     * @param title  快捷方式名称
     * @return boolean
     */
    public static boolean hasShortcut(Context ctx, String title)
	{
		Cursor cursor = null;
		// The loop only moves on after a null cursor, so at most one cursor is open at a time. The
		// finally block closes it.
		try{
			for (String shortcutUri : SHORTCUT_URIS) 
			{
				// A provider that throws here, for example on a missing permission, aborts the
				// whole method with false. The remaining URIs are not tried.
				cursor = ctx.getContentResolver().query(Uri.parse(shortcutUri), null, protoConstants.title__,new String[] { title }, null);
				if(cursor != null)
				{
					return cursor.getCount() > 0;
				}
			}
			
			// fall back to the provider of whichever launcher guards its settings with the permission
			String authority = findAuthorityByPermission(ctx, protoConstants.launcher_permission_READ_SETTINGS);
			// If no installed provider declares the permission, the method reports no shortcut.
			if(authority == null) {
				return false;
			}
			
			String shortcutUri = protoConstants.content__ + authority + protoConstants.favorites_shortcut_path;
			Uri uri = Uri.parse(shortcutUri);
			cursor = ctx.getContentResolver().query(uri, null, protoConstants.title__,new String[] { title }, null);
			if(cursor != null)
			{
				return cursor.getCount() > 0;
			}
		}catch(Exception e){
    		e.printStackTrace();
    	}finally{
			IOUtil.closeQuietly(cursor);
		}
        return false;
    }
    
    /**
     * Returns the authority of the first provider whose read or write permission contains the
     * given text. This is a substring match, not equality, and read is checked before write. The
     * result follows the PackageManager's package order. A null permission or no match gives null.
     */
    public static String findAuthorityByPermission(Context context, String permission) {
    	String authority = null;
    	if(permission != null)
    	{
    		PackageManager pm = context.getPackageManager();
	    	List<PackageInfo>  packs = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
	    	if(packs != null && packs.size() > 0) 
	    	{
	    		for (PackageInfo pack : packs) 
	    		{
	    			if(pack == null || pack.providers == null) {
	    				continue;
	    			}
	    			
					for (ProviderInfo info : pack.providers) 
					{
						if(info == null) {
							continue;
						}
						
						if(info.readPermission != null && info.readPermission.contains(permission))
						{
							authority = info.authority;
							return authority;
						}
						
						if(info.writePermission != null && info.writePermission.contains(permission))
						{
							authority = info.authority;
							return authority;
						}
					}
				}
	    	}
    	}
		return authority;
	}

	/**
	 * The annotation covers the deprecated GET_DISABLED_COMPONENTS flag. Disabled activities are
	 * matched as well.
	 */
	@SuppressWarnings("deprecation")
	public static Intent getLaunchIntentForPackage(Context context, String packageName)
	{
	    PackageManager pm = context.getPackageManager();

	    Intent queryLaunchIntent = new Intent(Intent.ACTION_MAIN);
	    // CATEGORY_INFO activities are preferred. CATEGORY_LAUNCHER is only queried when none
	    // exist.
	    queryLaunchIntent.addCategory(Intent.CATEGORY_INFO);
	    queryLaunchIntent.setPackage(packageName);

	    List<ResolveInfo> ris = pm.queryIntentActivities(queryLaunchIntent, PackageManager.GET_DISABLED_COMPONENTS);

	    if (ris == null || ris.size() <= 0) {
	    	queryLaunchIntent.removeCategory(Intent.CATEGORY_INFO);
	    	queryLaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	    	queryLaunchIntent.setPackage(packageName);
	    	ris = pm.queryIntentActivities(queryLaunchIntent, PackageManager.GET_DISABLED_COMPONENTS);
	    }

	    Intent launchIntent = null;

	    if (ris != null && ris.size() > 0) {
	    	// The copy keeps the query's action, category and package, then pins the first match's
	    	// class. setFlags replaces any existing flags with NEW_TASK alone.
	    	launchIntent = new Intent(queryLaunchIntent);
	    	launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	launchIntent.setClassName(ris.get(0).activityInfo.packageName, ris.get(0).activityInfo.name);
	    }
	    return launchIntent;
	} 
}
