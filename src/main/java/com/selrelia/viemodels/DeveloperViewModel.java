package com.selrelia.viemodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrelia.models.DeveloperModel;
import com.selrelia.repository.DeveloperRepository;

import java.util.List;

/**
 * Holds the offline form list for OfflineFormActivity; the repository asks the backend
 * (getofflineformlist) and fills the live data when the answer comes.
 */
public class DeveloperViewModel extends ViewModel {

    private DeveloperRepository mDeveloperRepository;

    public DeveloperViewModel() {
        mDeveloperRepository = new DeveloperRepository();
    }

    /**
     * Each call sends the request again; the context is used only to read the saved login.
     */
    public LiveData<List<DeveloperModel.DataBean>> getAllDeveloper(Context context) {
        return mDeveloperRepository.getMutableLiveData(context);
    }
}
