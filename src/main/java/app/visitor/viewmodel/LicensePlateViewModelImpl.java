/*
 * Final subclass that adds nothing: its constructor only forwards the repository, which starts the
 * parent's load.
 */
package app.visitor.viewmodel;

import androidx.annotation.NonNull;

import app.repository.DolphinRepository;

public final class LicensePlateViewModelImpl extends LicensePlateViewModel {

    public LicensePlateViewModelImpl(@NonNull DolphinRepository repository) {
        super(repository);
    }

}
