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
    if (!DecodeThread._access$300(decodeThread))
      return;
    
    // 1: decode a frame, 2: quit
    switch (p_message.what)
    {
      case 1:
      {
        DecodeThread._access$400(decodeThread, (FrameData) p_message.obj);
        break;
      }
      case 2:
      {
        DecodeThread._access$302(decodeThread, false);
        Looper.myLooper().quit();
        break;
      }
    }
  }
}
