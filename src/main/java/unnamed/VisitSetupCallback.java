/*
 * Receives the visit returned by a Retrofit request for the setup job and caches its tokens. A
 * visit with a non-blank hash sets the interceptor's visit token, saves it, and updates the
 * refresh timer. It may also store a visitor token and a country id. Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitSetupCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public VisitSetupCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        onVisitReceived(visit, response);
    }

    public void onVisitReceived(Visit visit, Response response) {
        // A null visit or a blank hash leaves the current tokens, the stored values and the
        // refresh timer unchanged.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.virtualProjectManage.visit", UdemyAPIRequestInterceptor.visitToken);

            // Save time of last visit update
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            // Visitor and country are each optional; a missing or blank one keeps whatever value
            // was stored before.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.virtualProjectManage.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.virtualProjectManage.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }
}
