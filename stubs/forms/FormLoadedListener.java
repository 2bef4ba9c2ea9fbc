// Stand-in for the consent SDK's listener for a loaded form.
package forms;

import consent.ConsentForm;

public interface FormLoadedListener {
    void onFormLoaded(ConsentForm form);
}
