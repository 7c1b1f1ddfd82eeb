/*
 * A callback that receives the combined date and time whenever the picker reports a change.
 */
package fi.melravik.taksimobipro.uielements;

import java.util.Date;

public interface DateTimePickerListener {

	void dateTimeChanged (Date date);

}
