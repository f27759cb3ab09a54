package com.naver.audioeditor.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 틱을 처리하는 역할을 맡는다.
 *
 */
public class TickScheduler {

	/**
	 * 틱 리스너
	 *
	 */
	public interface Listener {

		/**
		 * 틱 작업을 실행한다.
		 */
		public void tick();
	}

	/**
	 * Milliseconds between ticks. It is read at every reschedule, so a change applies from the
	 * next tick.
	 */
	public static long REPEAT_DURATION = 10L;

	private Listener listener;
	private Handler handler;
	// Cleared by stopTick, so a stop or release called from inside tick ends the chain.
	private boolean ticking;

	/**
	 * Constructor
	 * 
	 * @param listener
	 *            {@link Listener}
	 */
	public TickScheduler(Listener listener) {
		this.listener = listener;
		// Bound to the main looper, so tick always runs on the UI thread.
		handler = new TickHandler(Looper.getMainLooper());
	}

	/**
	 * 틱을 처리하기 시작한다.
	 */
	public void startTick() {
		if (handler == null) {
			return;
		}
		
		ticking = true;
		// Pending ticks are removed first, so repeated calls never run two chains at once.
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
	}

	/**
	 * 틱을 처리하기 멈춘다.
	 */
	public void stopTick() {
		if (handler == null) {
			return;
		}
		
		ticking = false;
		handler.removeMessages(0);
	}

	public void release() {
		stopTick();
		// After release, startTick and stopTick do nothing.
		handler = null;
	}

	/**
	 * 틱을 처리하는 핸들러
	 *
	 */
	private class TickHandler extends Handler {

		/**
		 * TickHandler
		 * 
		 * @param looper
		 *            {@link Looper}
		 */
		private TickHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			listener.tick();

			// Rescheduled after tick returns, so the real period is the tick's own run time plus
			// REPEAT_DURATION.
			if (ticking) {
				sendEmptyMessageDelayed(0, REPEAT_DURATION);
			}
		}
	}
}
