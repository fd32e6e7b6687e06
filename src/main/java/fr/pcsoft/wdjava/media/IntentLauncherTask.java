/*
 * Starts an external activity for a result and completes the asynchronous operation from what
 * comes back. launch builds an intent from the strings table, targets the first resolved activity
 * from one of two accepted packages, adds the formats extra when formats is non-empty and starts
 * the activity. After a successful start, a CaptureResultReceiver is registered for the same
 * action and completes the task through deliverResult or deliverError. When no activity can handle
 * the intent, a dialog may open strings[3] as a URI, and the task fails with a CameraException.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

final class IntentLauncherTask extends AsyncOperation
{

    @Override
    protected void launch()
    {
        Intent intent = new Intent(strings[5]);
        intent.addCategory(strings[9]);
        List<ResolveInfo> mlttarget = ApplicationManager.getInstance().getPackageManager().queryIntentActivities(intent, 0);
        // When neither accepted package resolves, the intent keeps no explicit component.
        for( ResolveInfo info : mlttarget )
        {
            try
            {
                if( !info.activityInfo.packageName.equals(strings[8]) && !info.activityInfo.packageName.equals(strings[0]) )
                {
                    continue;
                }
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                break;
            }
            catch( ActivityNotFoundException e1 )
            {
                throw e1;
            }
        }
        try
        {
            if( !formats.equals("") )
            {
                intent.putExtra(strings[1], formats.toString());
            }
        }
        catch( ActivityNotFoundException e2 )
        {
            throw e2;
        }
        try
        {
            activity.startActivityForResult(intent, 0x1003);
        }
        catch( ActivityNotFoundException e )
        {

            // When the dialog returns 1, an activity is started on strings[3] with action
            // strings[10]; either way the task ends with a CameraException and no receiver is
            // registered.
            if( DialogManager.getInstance().showDialog( Messages.getLabel(strings[2], new String[0]), null, new String[]{ Messages.getLabel(strings[7], new String[0]), Messages.getLabel(strings[4], new String[0]) }, new int[]{ 1, 0 }, 0, 1, 1, "", 0, 0) == 1 )
            {
                Uri uri = Uri.parse(strings[3]);
                ActivityHelper.startActivity(new Intent(strings[10], uri), activity);
            }
            setError(new CameraException(Messages.getMessage(strings[6], new String[0])));
            return;
        }
        CaptureResultReceiver receiver = new CaptureResultReceiver( this );
        // The receiver is registered only after a successful start; it holds this task and
        // completes it.
        activity.registerReceiver(receiver, new IntentFilter(strings[5]));
    }

    // Accesseurs pour les classes du même package
    static void deliverError( IntentLauncherTask task, Exception e )
    {
        // Static accessors let same-package classes such as CaptureResultReceiver end the task
        // with an error or a result.
        task.setError(e);
    }

    static void deliverResult( IntentLauncherTask task, Object o )
    {
        task.setResult(o);
    }

    final String formats;
    final Activity activity;

    /**
     * Indices are fixed by launch: 5 is the action, also used for the receiver filter, 9 the
     * category, 0 and 8 the accepted packages, and 1 the extra key.
     */
    private static final String[] strings = new String[]{ 
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") ),
        decode( toChars("") )
    };

    IntentLauncherTask( String f,
                        Activity a)
    {
        formats = f;
        activity = a;
    }

    // Déchiffrement des chaînes par XOR sur une clé de 5 caractères
    private static String decode( char[] tab_c )
    {
        for( int i=0, istop=tab_c.length; istop>i; ++i )
        {
            final char k;
            switch( i % 5 ) 
            {
                case 0: k = '\u0018';break;
                case 1: k = 'J';break;
                case 2: k = 'c';break;
                case 3: k = '8';break;
                default: k = 'm';break;
            }
            tab_c[i] ^= k;
        }
        return new String(tab_c).intern();
    } 

    private static char[] toChars( String s)
    {
        final char[] tc = s.toCharArray();
        final int nTcLen = tc.length;
        if( nTcLen == 1 ) {
            tc[0] ^= 'm';
        }
        return tc;
    }

}
