/*
 * Keeps the camera refocusing in a loop. The constructor schedules the first run two seconds later
 * on the handler from ThreadUtils, run starts autoFocus with this object as callback, and each
 * completion schedules the next run. The active flag is set at construction and cleared only by
 * cancel, and it is what ends the loop. cancel also aborts a focus in progress and drops any
 * pending delayed run, so neither path can restart the cycle.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.thread.ThreadUtils;

final class AutoFocusTimer implements Camera.AutoFocusCallback,Runnable
{
  private static final long AUTO_FOCUS_DELAY_MS = 2000L;
  private static final String[] MESSAGES = {
    decrypt(prepare("")),
    decrypt(prepare("")) 
  };    
  
  private final Camera camera;  
  private boolean active;

  public AutoFocusTimer(Camera p_camera)
  {
    camera = p_camera;
    // Must be true before scheduleFocus, because scheduleFocus posts nothing while inactive.
    active = true;
    scheduleFocus();
  }

  @Override
  public synchronized void onAutoFocus(boolean p_success, Camera p_camera)
  {
    scheduleFocus();
  }

  private final void scheduleFocus()
  {
    if (active)
    {
      ThreadUtils.getHandler().postDelayed(this, AUTO_FOCUS_DELAY_MS);
    }
  }

  @Override
  public void run()
  {
    if (active)
    {
      try
      {
        // Completion re-enters onAutoFocus, which reschedules. If this call throws, the exception
        // is logged and run itself schedules nothing.
        camera.autoFocus(this);
      }
      catch (RuntimeException re)
      {
        DebugLog.logException(MESSAGES[0], re);
      }
    }
  }

  synchronized void cancel()
  {
    try
    {
      camera.cancelAutoFocus();
    }
    catch (RuntimeException re)
    {
      DebugLog.logException(MESSAGES[1],re);
    }
    // A pending run is removed and active is cleared together, so a focus result arriving after
    // cancel finds the flag false and does not reschedule.
    ThreadUtils.getHandler().removeCallbacks(this);
    active = false;
  }

  // Decodes an obfuscated string with a key that cycles every five characters.
  private static String decrypt(char[] p_chars)
  {
    int length = p_chars.length;
    for (int i = 0; length > i; i++)
    {
      char ch = p_chars[i];
      int key;
      switch (i % 5)
      {
        case 0:
          key = 75;
          break;
        case 1:
          key = 78;
          break;
        case 2:
          key = 75;
          break;
        case 3:
          key = 81;
          break;
        default:
          key = 24;
          break;
      }
      p_chars[i] = (char) (ch ^ key);
    }
    return new String(p_chars).intern();
  }

  /**
   * A one-character input is XORed with 0x18 here, before decrypt applies its position-0 key.
   */
  private static char[] prepare(String p_text)
  {
    char[] chars = p_text.toCharArray();
    if (chars.length == 1)
    {
      chars[0] ^= 0x18;
    }
    return chars;
  }
}
