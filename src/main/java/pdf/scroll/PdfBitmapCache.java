package pdf.scroll;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Holds cached page and thumbnail entries in two queues that share a limit of 120 in total.
 */
public final class PdfBitmapCache {
    private static final int MAX_CACHE_SIZE = 120;
    
    public final PriorityQueue<d7.a_2> pageQueue;
    public final PriorityQueue<d7.a_2> thumbnailQueue;
    public final ArrayList<d7.a_2> pendingBitmaps;
    public final Object lock = new Object();

    public PdfBitmapCache() {
        Comparator<d7.a_2> comparator = new CacheEntryComparator();
        this.pageQueue = new PriorityQueue<>(MAX_CACHE_SIZE, comparator);
        this.thumbnailQueue = new PriorityQueue<>(MAX_CACHE_SIZE, comparator);
        this.pendingBitmaps = new ArrayList<>();
    }

    /**
     * Sorts by field e from low to high, so poll returns the entry with the smallest e first.
     */
    public final class CacheEntryComparator implements Comparator<d7.a_2> {
        @Override
        public int compare(d7.a_2 a, d7.a_2 b) {
            if (a.e == b.e) return 0;
            return a.e > b.e ? 1 : -1;
        }
    }

    /**
     * Thumbnails are removed before pages. Each loop stops once the total drops below 120, or when
     * its own queue is empty.
     */
    public final void trimCache() {
        synchronized (lock) {
            // Example: with 100 pages and 30 thumbnails, 11 thumbnails are polled and recycled,
            // which leaves 119.
            while (pageQueue.size() + thumbnailQueue.size() >= MAX_CACHE_SIZE && !thumbnailQueue.isEmpty()) {
                d7.a_2 entry = thumbnailQueue.poll();
                entry.b.recycle();
            }
            
            while (pageQueue.size() + thumbnailQueue.size() >= MAX_CACHE_SIZE && !pageQueue.isEmpty()) {
                d7.a_2 entry = pageQueue.poll();
                entry.b.recycle();
            }
        }
    }
}
