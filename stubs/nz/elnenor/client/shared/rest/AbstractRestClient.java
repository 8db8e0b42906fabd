// Stand-in for the maker's shared library, which no registry serves: only what this project uses.
package nz.elnenor.client.shared.rest;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.StringJoiner;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.exception.RecordNotFoundException;
import nz.elnenor.web.shared.model.PaginationRestModel;

import org.springframework.core.GenericTypeResolver;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * REST client of one entity type T, stored under getBaseUrl() and reached at getBaseUrl()/id.
 */
public abstract class AbstractRestClient<T> {

    private static final ObjectMapper QUERY_MAPPER = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    protected RestTemplate restTemplate = new RestTemplate();

    @SuppressWarnings("unchecked")
    private final Class<T> entityClass = (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass(),
            AbstractRestClient.class);

    protected abstract String getBaseUrl();

    protected abstract String getHeaderAuth();

    protected abstract String getHeaderPartner();

    protected HttpHeaders getHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.set(HttpHeaders.AUTHORIZATION, getHeaderAuth());
        headers.set("Partner", getHeaderPartner());
        return headers;
    }

    protected T getEntity(String id) throws RecordNotFoundException {
        return exchangeEntity(id, HttpMethod.GET, new HttpEntity<>(getHeaders()));
    }

    protected T createEntity(T entity) {
        return restTemplate.exchange(getBaseUrl(), HttpMethod.POST, new HttpEntity<>(entity, getHeaders()),
                entityClass).getBody();
    }

    protected T updateEntity(String id, T entity) throws RecordNotFoundException {
        return exchangeEntity(id, HttpMethod.PUT, new HttpEntity<>(entity, getHeaders()));
    }

    private T exchangeEntity(String id, HttpMethod method, HttpEntity<?> request) throws RecordNotFoundException {
        try {
            return restTemplate.exchange(getBaseUrl() + "/" + id, method, request, entityClass).getBody();
        } catch (HttpClientErrorException.NotFound e) {
            throw new RecordNotFoundException("No record with id " + id);
        }
    }

    /**
     * Sends every non-null field of the criteria as a query parameter of a GET of getBaseUrl().
     */
    protected <M extends PaginationRestModel<T>> PaginatedSearchResults<T> searchByCriteriaPagination(Object criteria,
            Class<M> modelClass, Class<T> entityClass) {
        Map<String, Object> params = QUERY_MAPPER.convertValue(criteria, new TypeReference<Map<String, Object>>() {
        });
        StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
        params.forEach((name, value) -> query.add(name + "=" + URLEncoder.encode(String.valueOf(value),
                StandardCharsets.UTF_8)));
        M model = restTemplate.exchange(URI.create(getBaseUrl() + query), HttpMethod.GET,
                new HttpEntity<>(getHeaders()), modelClass).getBody();
        return new PaginatedSearchResults<>(model.getEntities(), model.getTotal(), model.getOffset());
    }
}
