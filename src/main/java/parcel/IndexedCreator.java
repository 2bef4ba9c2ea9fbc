/*
 * Lets one creator class serve several types by an index fixed at construction; createFromParcel
 * fails fast with IllegalStateException for any index without a case, while newArray always gives
 * an ActivityResult array.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;

/**
 * Parcelable creator; index 10 reads an ActivityResult: result code, presence flag, intent.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.index) {
            case 10:
                int resultCode = source.readInt();
                // A flag of 0 gives null data; any other value means Intent's own creator reads
                // the intent next. LibraryTest round-trips both cases.
                Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
                return new ActivityResult(resultCode, data);
            default:
                throw new IllegalStateException("No creator at index " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityResult[size];
    }
}
