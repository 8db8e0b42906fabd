/*
 * Contract for obtaining an access token and then passing it to read a bank transaction by its id
 * or to update that transaction's status.
 */
package nz.elnenor.oepayment.api;

import org.json.JSONObject;

public interface ProxyHelper {


    String getAccessToken();


    JSONObject getTransactionFromASB(Integer transactionId, String accessToken) ;

    boolean updateTransactionStatus(Integer transactionId, JSONObject updatedTransactionStatus, String accessToken);
}
