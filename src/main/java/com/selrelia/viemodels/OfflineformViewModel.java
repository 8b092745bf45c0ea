package com.selrelia.viemodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrelia.models.OfflineformModel;
import com.selrelia.repository.OfflineFormRepository;

import java.util.List;

/**
 * Holds the fields of one offline form for AllFormActivity; the repository asks the backend
 * (getofflineformdata with FormID) and fills the live data when the answer comes.
 */
public class OfflineformViewModel extends ViewModel {

    private OfflineFormRepository mOfflineFormRepository;

    public OfflineformViewModel() {
        mOfflineFormRepository = new OfflineFormRepository();
    }

    /**
     * Each call sends the request again; the context is used only to read the saved login.
     */
    public LiveData<List<OfflineformModel.DataBean>> getAllform(String formid, Context context) {
        return mOfflineFormRepository.getMutableLiveData(formid, context);
    }
}
