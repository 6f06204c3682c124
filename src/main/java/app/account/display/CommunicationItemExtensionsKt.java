package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import app.format.DateUtils;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Date;
import java.util.Locale;

/**
 * Display-only accessors for {@link CommunicationItem}.
 */
public final class CommunicationItemExtensionsKt {

    /** Display pattern for the insert date (e.g. "Feb 06, 2026"). */
    private static final String INSERT_DATE_PATTERN = "MMM dd, yyyy";

    /** A communication is read once it carries a readDte. */
    public static boolean isRead(@NonNull CommunicationItem item) {
        // Only null counts as unread; any readDte value, whatever the date, marks the item read.
        return item.getReadDte() != null;
    }

    /** The home screen's message preview leaves out messages that were already read. */
    public static boolean isHidden(@NonNull CommunicationItem item) {
        return isRead(item);
    }

    /**
     * Formatted insert date for the list row, or null when absent.
     * US locale keeps the “Feb” abbreviation stable regardless of device locale.
     */
    @Nullable
    public static String formatInsertDate(@NonNull CommunicationItem item) {
        Date date = item.getInsertDte();
        // A missing insert date yields null rather than an empty string, so callers must handle
        // null.
        if (date == null) return null;
        // With pattern "MMM dd, yyyy" a date of 6 February 2026 formats as "Feb 06, 2026".
        return DateTimeFormatter.ofPattern(INSERT_DATE_PATTERN, Locale.US)
                .format(DateUtils.toLocalDateTime(date));
    }

    private CommunicationItemExtensionsKt() {}
}
