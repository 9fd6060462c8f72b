/*
 * Checks pThread with a shared pRunnable that signals m_started, waits for m_go, calls the pause
 * check and records whether it was aborted. Default ids are consecutive numbers, the thread stores
 * itself in the task's metadata, and ordering puts running threads first, then numeric ids by
 * value, with "10" ahead of "a". Abort and pause work only after setCanAbort or setCanPause, and a
 * paused worker stays alive until resumeThread, even while being joined.
 */
package tv.selridor.swing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import tv.selridor.swing.util.pSwingUtil.pRunnable;
import tv.selridor.swing.util.pSwingUtil.pThread;

public class pThreadTest {
	/**
	 * m_started tells the test the worker runs; m_go releases the worker towards the pause check.
	 */
	private final CountDownLatch m_started = new CountDownLatch(1);
	private final CountDownLatch m_go = new CountDownLatch(1);
	private final AtomicBoolean m_abortedInside = new AtomicBoolean();
	/**
	 * The cast makes null a single Object argument rather than an Object[].
	 */
	private final pRunnable m_task = new pRunnable((Object)null) {
		@Override
		public void run() {
			try {
				m_started.countDown();
				m_go.await(10, TimeUnit.SECONDS);
				((pThread)Thread.currentThread()).isThreadPaused();
				m_abortedInside.set(pThread.isAborted(this));
			} catch (InterruptedException ex) {
				Thread.currentThread().interrupt();
			}
		}
	};

	@Test
	public void defaultIdsRiseAndCompareRunningFirstThenByNumber() throws InterruptedException {
		long i_first = Long.parseLong(new pThread(null, m_task).getID());
		pThread i_thread = new pThread(null, m_task);
		assertEquals(i_first + 1, Long.parseLong(i_thread.getID()));
		assertSame(i_thread, m_task.getValue(pThread.METADATA_THREAD));

		pThread i_nine = new pThread("9", null, null);
		pThread i_ten = new pThread("10", null, null);
		// "9" before "10" shows numeric ids compare by value; as text, "10" would come first.
		assertTrue(i_nine.compareTo(i_ten) < 0);
		assertTrue(new pThread("b", null, null).compareTo(new pThread("a", null, null)) > 0);
		assertTrue(i_ten.compareTo(new pThread("a", null, null)) < 0);

		i_thread.start();
		assertTrue(m_started.await(10, TimeUnit.SECONDS));
		assertTrue(i_thread.compareTo(i_nine) < 0);
		assertTrue(i_nine.compareTo(i_thread) > 0);
		m_go.countDown();
		i_thread.join(10000);
		assertFalse(i_thread.isAlive());
	}

	@Test
	public void abortAndPauseOnlyWhenAllowed() throws InterruptedException {
		pThread i_thread = new pThread(null, m_task);
		i_thread.abortThread();
		assertFalse(pThread.isAborted(m_task));
		i_thread.setCanAbort(true);
		i_thread.abortThread();
		assertTrue(pThread.isAborted(m_task));

		i_thread.pauseThread();
		i_thread.setCanPause(true);
		i_thread.pauseThread();
		i_thread.start();
		m_go.countDown();
		// The worker is still alive after 300 ms, so the pause check is holding it.
		i_thread.join(300);
		assertTrue(i_thread.isAlive());
		i_thread.resumeThread();
		i_thread.join(10000);
		assertFalse(i_thread.isAlive());
		assertTrue(m_abortedInside.get());
	}

	@Test
	public void resumeWakesTheWorkerWhileAnotherThreadJoins() throws InterruptedException {
		final CountDownLatch i_pausing = new CountDownLatch(1);
		final pThread i_thread = new pThread(null, new Runnable() {
			public void run() {
				try {
					m_go.await(10, TimeUnit.SECONDS);
					i_pausing.countDown();
					((pThread)Thread.currentThread()).isThreadPaused();
				} catch (InterruptedException ex) {
				}
			}
		});
		Thread i_joiner = new Thread() {
			@Override
			public void run() {
				try {
					// Thread.join waits on the thread object's own monitor, so the joiner is
					// parked there while the worker pauses; resume must still free the worker.
					i_thread.join();
				} catch (InterruptedException ex) {
				}
			}
		};
		i_thread.setDaemon(true);
		i_joiner.setDaemon(true);
		i_thread.setCanPause(true);
		i_thread.pauseThread();
		i_thread.start();
		i_joiner.start();
		// Lets the joiner park in join before the worker is released towards its pause.
		awaitWaiting(i_joiner);
		m_go.countDown();
		assertTrue(i_pausing.await(10, TimeUnit.SECONDS));
		awaitWaiting(i_thread);
		i_thread.resumeThread();
		i_thread.join(10000);
		assertFalse(i_thread.isAlive());
	}

	private static void awaitWaiting(Thread p_thread) throws InterruptedException {
		// Polls every 10 ms for at most 1000 rounds, about ten seconds, and returns quietly if
		// WAITING is never seen.
		for (int i = 0; i < 1000 && p_thread.getState() != Thread.State.WAITING; i++) {
			Thread.sleep(10);
		}
	}
}
