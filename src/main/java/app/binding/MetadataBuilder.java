/*
 * Collects metadata values in public Object fields through typed setters, and keeps one byte array
 * with its type under a rule that stops some types from replacing others. Several setters write a
 * field with a different name, so read the setter rather than trusting the field name.
 */
package app.binding;

import com.google.android.gms.internal.ads.l11;

public final class MetadataBuilder {

    public Object title;
    public Object label;
    public Object text;
    public Object description;
    public Object caption;
    public Object height;
    public Object width;
    public Object number;
    public Object filterId;
    public Object maxValue;
    public Object minValue;
    public Object arguments;
    public Object step;
    public Object screenSize;

    public Object index;
    public Object minIndex;
    public Object level;
    public Object reference;
    public Object data;
    public Object count;
    public Object summary;
    public Object dataType;
    public Object tag;
    /**
     * Writes height, while setHeight writes maxValue; check each setter's target before reading a
     * field.
     */
    public final void setSize(Integer v) {
        height=v;
    }
    public final void setNumber(Integer v) {number=v;}

    public final void setLevel(Integer v) {
        minValue=v;
    }
    public final void setCaption(CharSequence v) {
        filterId=v;
    }
    public final void setCount(Integer v) {
        step=v;
    }
    public final void setHeight(Integer v) {
        maxValue=v;
    }
    public final void setStep(Integer v) {
        minIndex=v;
    }
    public final void setTitle(CharSequence v) {
        title=v;
    }
    public final void setIndex(Integer v) {
        arguments=v;
    }
    public final void setDescription(CharSequence v) {
        description = v;
    }
    public final void setText(CharSequence v) {
        text=v;
    }
    public final void setLabel(CharSequence v) {
        label=v;
    }
    public final void setReference(CharSequence v) {
        screenSize=v;
    }
    public final void setMinIndex(Integer v) {
        index=v;
    }
    public final void setSummary(CharSequence v) {
        caption=v;
    }

    /**
     * Keeps the current array only when one is already stored, l11.c(type, 3) is false for the new
     * type, and l11.c is true for the stored dataType. In every other case, including the first
     * call, it stores a copy of v and its type. The clone means later writes to the caller's array
     * do not change data; a null v throws NullPointerException.
     */
    public final void setData(int type, byte[] v) {
        if (data != null && !l11.c(type, 3)) {
            if (l11.c((Integer) dataType, 3)) {
                return;
            }
        }

        data = v.clone();
        dataType=type;
    }

}
