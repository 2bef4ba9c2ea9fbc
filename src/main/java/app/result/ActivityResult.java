package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

/**
 * Data class containing the result code and optional intent data from an activity result.
 */
public final class ActivityResult implements Parcelable {
    /**
     * The creator must read fields in the same order writeToParcel writes them: result code,
     * presence flag, then the intent.
     */
    public static final Creator<ActivityResult> CREATOR = new IndexedCreator(10);

    /** The result code from the activity, such as RESULT_OK or RESULT_CANCELED. */
    public final int resultCode;

    /** Optional intent data returned by the activity. */
    public final Intent data;

    /**
     * Constructs an ActivityResult with the given result code and data.
     *
     * @param resultCode the result code from the activity.
     * @param data optional intent data returned by the activity.
     */
    public ActivityResult(
            final int resultCode,
            final Intent data
    ) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        String code;
        // -1 and 0 match the platform values of RESULT_OK and RESULT_CANCELED. Any other code
        // prints as its number, for example "ActivityResult{resultCode=5, data=null}".
        switch(resultCode) {
            case Activity.RESULT_OK: code = "RESULT_OK"; break;
            case Activity.RESULT_CANCELED: code = "RESULT_CANCELED"; break;
            default: code = String.valueOf(resultCode); break;
        }
        return builder.append(code).append(", data=").append(data).append('}').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(
            final Parcel dest,
            final int flags
    ) {
        dest.writeInt(resultCode);
        // The presence flag lets a null intent round-trip. 1 is followed by the intent's bytes,
        // and 0 ends the record.
        dest.writeInt((data != null) ? 1 : 0);
        if(data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
