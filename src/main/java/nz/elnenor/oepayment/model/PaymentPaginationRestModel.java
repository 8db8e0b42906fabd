/*
 * Payment-specific pagination model that builds itself from paginated search results and a URL
 * pattern through the superclass, and exposes its entity list under the JSON key payments.
 */
package nz.elnenor.oepayment.model;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.List;

import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.model.PaginationRestModel;

public class PaymentPaginationRestModel extends PaginationRestModel<Payment> {

    private static final String ENTITY_LIST_NAME = "payments";

    /**
     * The no-arg constructor lets Jackson create an empty instance during deserialization before
     * addEntities fills it.
     */
    public PaymentPaginationRestModel() {
    }

    public PaymentPaginationRestModel(PaginatedSearchResults<Payment> searchResults, String urlPattern) {
        super(searchResults, urlPattern);
    }

    /**
     * The getter and the setter use the same key, so writing and reading both go through
     * "payments"; each only delegates to the superclass.
     */
    @Override
    @JsonGetter(ENTITY_LIST_NAME)
    public List<Payment> getEntities() {
        return super.getEntities();
    }

    @Override
    @JsonSetter(ENTITY_LIST_NAME)
    public void addEntities(List<Payment> entities) {
        super.addEntities(entities);
    }
}
