/*
 * Keeps rendered page parts in two priority queues, full pages and thumbnails, ordered by cache
 * order so the lowest order is polled first. trimCache runs under lock, evicting thumbnails before
 * pages and recycling each evicted bitmap until the combined count drops below the limit.
 */
package pdf.scroll;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class PdfBitmapCache {
    private static final int MAX_CACHE_SIZE = 120;
    
    public final PriorityQueue<com.github.barteksc.pdfviewer.model.PagePart> pageQueue;
    public final PriorityQueue<com.github.barteksc.pdfviewer.model.PagePart> thumbnailQueue;
    public final ArrayList<com.github.barteksc.pdfviewer.model.PagePart> pendingBitmaps;
    public final Object lock = new Object();

    public PdfBitmapCache() {
        Comparator<com.github.barteksc.pdfviewer.model.PagePart> comparator = new CacheEntryComparator();
        // 120 is only the initial capacity; the queues grow past it, and just trimCache bounds
        // them.
        this.pageQueue = new PriorityQueue<>(MAX_CACHE_SIZE, comparator);
        this.thumbnailQueue = new PriorityQueue<>(MAX_CACHE_SIZE, comparator);
        this.pendingBitmaps = new ArrayList<>();
    }

    public final class CacheEntryComparator implements Comparator<com.github.barteksc.pdfviewer.model.PagePart> {
        @Override
        public int compare(com.github.barteksc.pdfviewer.model.PagePart a, com.github.barteksc.pdfviewer.model.PagePart b) {
            // Lower cache order sorts first, so poll evicts the entry with the smallest order.
            if (a.getCacheOrder() == b.getCacheOrder()) return 0;
            return a.getCacheOrder() > b.getCacheOrder() ? 1 : -1;
        }
    }

    public final void trimCache() {
        synchronized (lock) {
            // Example: 100 pages and 25 thumbnails total 125, so 6 thumbnails are polled, leaving
            // 119; pages are evicted only once thumbnails run out.
            while (pageQueue.size() + thumbnailQueue.size() >= MAX_CACHE_SIZE && !thumbnailQueue.isEmpty()) {
                com.github.barteksc.pdfviewer.model.PagePart entry = thumbnailQueue.poll();
                // Releases the bitmap's pixel memory; the polled entry is not kept anywhere here.
                entry.getRenderedBitmap().recycle();
            }
            
            while (pageQueue.size() + thumbnailQueue.size() >= MAX_CACHE_SIZE && !pageQueue.isEmpty()) {
                com.github.barteksc.pdfviewer.model.PagePart entry = pageQueue.poll();
                entry.getRenderedBitmap().recycle();
            }
        }
    }
}
