/*
 * Dispatches messages on the decoding thread. A decode request hands its FrameData to
 * DecodeThread.decode. A quit request marks the thread stopped and ends the looper running this
 * handler. Any message arriving after that is dropped.
 */
package fr.pcsoft.wdjava.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CameraMessageHandler extends Handler
{
  final DecodeThread decodeThread;

  CameraMessageHandler(DecodeThread p_decodeThread)
  {
    decodeThread = p_decodeThread;
  }

  @Override
  public void handleMessage(Message p_message)
  {
    if (!DecodeThread.isRunning(decodeThread))
      return;
    
    switch (p_message.what)
    {
      case BarcodeHandler.MSG_DECODE:
      {
        DecodeThread.decode(decodeThread, (FrameData) p_message.obj);
        break;
      }
      case BarcodeHandler.MSG_QUIT:
      {
        DecodeThread.setRunning(decodeThread, false);
        Looper.myLooper().quit();
        break;
      }
    }
  }
}
