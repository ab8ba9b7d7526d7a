/*
 * Captures an activity and its saved-state bundle so a later dispatch can replay them to any
 * lifecycle callbacks object as an onActivitySaveInstanceState call.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class ChoreographerOwner implements Handler.Callback, Choreographer.FrameCallback {
   public static final ChoreographerOwner INSTANCE = new ChoreographerOwner();
   public final MessageHandler handler;
   public final HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
   public int callbackCount;
   public Choreographer choreographer;
   public volatile long lastFrameTime;

   public ChoreographerOwner() {
      this.handlerThread.start();
      this.handler = new MessageHandler(this.handlerThread.getLooper(), this);
      // Message 0 is queued before any start or stop message can be, so the choreographer exists
      // by the time message 1 uses it.
      this.handler.sendEmptyMessage(0);
   }

   public static ChoreographerOwner getInstance() {
      return INSTANCE;
   }

   public final void startFrameCallbacks() {
      this.handler.sendEmptyMessage(1);
   }

   public final void stopFrameCallbacks() {
      this.handler.sendEmptyMessage(2);
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.lastFrameTime = frameTimeNanos;
      // Reposts itself with a 500 ms delay, so lastFrameTime refreshes about twice a second rather
      // than every frame.
      this.choreographer.postFrameCallbackDelayed(this, 500L);
   }

   @Override
   public final boolean handleMessage(Message msg) {
      switch(msg.what) {
      case 0:
         this.choreographer = Choreographer.getInstance();
         return true;
      case 1:
         if (++this.callbackCount == 1) {
            this.choreographer.postFrameCallback(this);
         }

         return true;
      case 2:
         --this.callbackCount;
         if (this.callbackCount == 0) {
            this.choreographer.removeFrameCallback(this);
            // Zero marks that no frame callbacks are active.
            this.lastFrameTime = 0L;
         }

         return true;
      default:
         return false;
      }
   }
}
