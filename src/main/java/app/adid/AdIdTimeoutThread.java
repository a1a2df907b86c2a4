/*
 * Starts its own thread as soon as it is constructed, and that thread waits on a one-count latch
 * for up to timeoutMillis. If the latch is not counted down in time, or the wait is interrupted,
 * it calls zza on the client and sets finished. The client is held weakly, so a client that has
 * already been collected is skipped.
 */
package app.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class AdIdTimeoutThread extends Thread {

    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    /**
     * Created with a count of one, so a single countDown elsewhere ends the wait early and no
     * release happens.
     */
    public final CountDownLatch latch;
    public boolean finished;

    public AdIdTimeoutThread(AdvertisingIdClient client, long timeoutMillis) {
        clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        latch = new CountDownLatch(1);
        finished = false;
        // The thread starts inside the constructor, so the timeout is measured from construction.
        start();
    }

    public final void releaseClient() {
        AdvertisingIdClient client = clientRef.get();
        if (client != null) {
            client.zza();
            // Set only when the client was still reachable; if it was collected, finished stays
            // false.
            finished = true;
        }
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the timeout elapses first; a countDown before then
            // makes run return without releasing.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                releaseClient();
            }
        } catch (InterruptedException e) {
            releaseClient();
        }
    }
}
