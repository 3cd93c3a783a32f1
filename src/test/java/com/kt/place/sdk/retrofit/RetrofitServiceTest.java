/*
 * Tests the Retrofit interface against a local MockWebServer in both directions: the exact path
 * and query each service method puts on the wire, and how Gson maps canned JSON bodies into the
 * result classes. The JUnit rule gives each test a fresh server and setUp points a new client at
 * it, so queued responses never carry over between tests. Most tests go through send; the last few
 * cover refusal before sending, a 404 error body and Address text formatting.
 */
package com.kt.place.sdk.retrofit;

import com.kt.place.sdk.model.Address;
import com.kt.place.sdk.net.NearbyPoiRequest;
import com.kt.place.sdk.net.PoiRequest;
import com.kt.place.sdk.retrofit.pojo.Poi;
import com.kt.place.sdk.retrofit.pojo.PoiData;
import com.kt.place.sdk.retrofit.pojo.geocode.GeocodeResult;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class RetrofitServiceTest {

    /**
     * Shared address JSON; the tests expect the empty ri and subCode 0 to drop out of the parcel
     * text, and the road text to use street and streetNumber.
     */
    private static final String ADDRESS = "{\"siDo\":\"Seoul\",\"siGunGu\":\"Gangnam-gu\",\"eupMyeonDong\":\"Yeoksam-dong\","
            + "\"ri\":\"\",\"street\":\"Teheran-ro\",\"masterCode\":737,\"subCode\":0,\"streetNumber\":\"152\",\"houseNumber\":\"737\"}";
    private static final String POINT = "{\"lat\":37.5,\"lng\":127.0364}";
    /**
     * Left unclosed on purpose: each test appends either a plain closing brace or a distance field
     * before closing the object.
     */
    private static final String POI = "{\"id\":\"P001\",\"name\":\"Hanbit Galbi\",\"phone\":\"02-555-0101\","
            + "\"category\":{\"code\":\"0101\",\"name\":\"Korean Restaurant\"},\"address\":" + ADDRESS + ",\"point\":" + POINT;

    @Rule
    public final MockWebServer server = new MockWebServer();
    private RetrofitService service;

    @Before
    public void setUp() {
        service = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    /** Answers the call with the body and checks the path and the whole query that went out. */
    private <T> T send(Call<T> call, String body, String path, String... query) throws Exception {
        // Enqueue must come before execute, because the server answers requests from its queue in
        // order and execute blocks until the response arrives.
        server.enqueue(new MockResponse().setBody(body));
        T result = call.execute().body();
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals(path, url.encodedPath());
        // query holds name/value pairs, and comparing the pair count to querySize fails the test
        // on any extra parameter, e.g. four strings allow exactly two parameters.
        assertEquals(query.length / 2, url.querySize());
        for (int i = 0; i < query.length; i += 2) {
            // queryParameter reads the first value for a name, and an empty expected string
            // matches a parameter sent as name= with no value.
            assertEquals(query[i], query[i + 1], url.queryParameter(query[i]));
        }
        return result;
    }

    /**
     * Checks a field from every nested part of POI, including the parcel text built from ADDRESS,
     * which should read Yeoksam-dong 737 with no ri and no -0.
     */
    private static void assertPoi(Poi poi) {
        assertEquals("P001", poi.getId());
        assertEquals("02-555-0101", poi.getPhone());
        assertEquals("Korean Restaurant", poi.getCategory().getName());
        assertEquals("Seoul Gangnam-gu Yeoksam-dong 737", poi.getAddress().getFullAddressParcel());
        assertEquals(127.0364, poi.getPoint().getLng(), 0);
    }

    @Test
    public void landlotAddressSendsTheGivenLevelsOnly() throws Exception {
        // Retrofit skips null query values, so the two null levels are left out, and send's size
        // check confirms that only siDo and siGunGu went out.
        assertEquals(Arrays.asList("Yeoksam-dong"), send(service.getLandlotAddressResult("Seoul", "Gangnam-gu", null, null),
                "{\"step\":\"eupMyeonDong\",\"names\":[\"Yeoksam-dong\"]}", "/search/v1.0/utilities/stepbystep",
                "siDo", "Seoul", "siGunGu", "Gangnam-gu").getNames());
    }

    @Test
    public void roadAddressSendsIsStreet() throws Exception {
        // Unlike null, the empty street is still sent, and true goes out as the text true.
        assertEquals("street", send(service.getRoadAddressResult(true, "Seoul", "Gangnam-gu", ""),
                "{\"step\":\"street\",\"names\":[\"Teheran-ro\"]}", "/search/v1.0/utilities/stepbystep",
                "isStreet", "true", "siDo", "Seoul", "siGunGu", "Gangnam-gu", "street", "").getStep());
    }

    @Test
    public void category() throws Exception {
        assertEquals("01", send(service.getCategoryResult("MASTER"), "{\"categories\":[{\"code\":\"01\",\"name\":\"Food\"}]}",
                "/search/v1.0/utilities/category", "type", "MASTER").getCategories().get(0).getCode());
    }

    @Test
    public void autocomplete() throws Exception {
        // Doubles go out in their Java text form, so 127.0 keeps its .0.
        assertEquals(Collections.singletonList("Hanbit Galbi"), send(service.getAutocomplteResult("Han", 37.5, 127.0, "01", "POI"),
                "{\"suggestions\":[\"Hanbit Galbi\"]}", "/search/v1.0/utilities/autocomplete",
                "terms", "Han", "point.lat", "37.5", "point.lng", "127.0", "category.code", "01", "type", "POI").getSuggestions());
    }

    @Test
    public void retrievePoiPutsTheIdInThePath() throws Exception {
        // The id is placed in the path, not the query, so send gets no query pairs and expects an
        // empty query.
        Poi poi = send(service.getRetrievePoiResult("P001"), "{\"numberOfPois\":1,\"pois\":[" + POI + "}]}",
                "/search/v1.0/pois/P001").getPois().get(0);
        assertPoi(poi);
        // The detail body carries no distance key, so the boxed field stays null.
        assertNull(poi.getDistance());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void poiSearchSendsTheRequestParametersWithDefaults() throws Exception {
        // Only terms and numberOfResults are set; the expected query pins the builder defaults for
        // point, phone.representation, sortBy and start.
        Call<PoiData> call = service.getPoiResult(new PoiRequest.PoiRequestBuilder("Galbi").setNumberOfResults(5).build().getParameter());
        PoiData data = send(call,
                "{\"numberOfPois\":7,\"pois\":[" + POI + ",\"distance\":12.5}]}", "/search/v1.0/pois",
                "terms", "Galbi", "point.lat", "0.0", "point.lng", "0.0", "phone.representation", "",
                "sortBy", "DISTANCE", "start", "0", "numberOfResults", "5");
        // 7 is the total count from the body, even though only one POI is listed.
        assertEquals(7, data.getNumberOfPois());
        assertPoi(data.getPois().get(0));
        assertEquals(12.5, data.getPois().get(0).getDistance(), 0);
    }

    @Test
    public void nearbySearchSendsTheRequestGettersWithDefaults() throws Exception {
        NearbyPoiRequest request = new NearbyPoiRequest.NearbyPoiRequestBuilder(500, 37.5, 127.03).build();
        // Getters are passed by position, so the expected query pins which getter lands in which
        // parameter name; unset values appear as 0, 0.0 and empty strings.
        PoiData data = send(service.getNearbyPoiResult(request.getRangeLat(), request.getRangeLng(), request.getRangeRadius(),
                        request.getSortBy(), request.getNumberOfResults(), request.getLat(), request.getLng(),
                        request.getTerms(), request.getCategoryName()),
                "{\"numberOfPois\":1,\"pois\":[" + POI + ",\"distance\":580.2}]}", "/search/v1.0/pois",
                "range.point.lat", "37.5", "range.point.lng", "127.03", "range.radius", "500", "sortBy", "DISTANCE",
                "numberOfResults", "0", "point.lat", "0.0", "point.lng", "0.0", "terms", "", "category.name", "");
        assertPoi(data.getPois().get(0));
    }

    @Test
    public void geocodeLeavesOutAMissingPoint() throws Exception {
        // With null lat and lng the point parameters are absent, leaving addressText as the only
        // query entry.
        GeocodeResult result = send(service.getGeocodeResult("Teheran-ro 152", null, null),
                "{\"results\":[{\"address\":" + ADDRESS + ",\"point\":" + POINT + "}]}", "/search/v1.0/utilities/geocode",
                "addressText", "Teheran-ro 152").getResults().get(0);
        assertEquals("Seoul Gangnam-gu Teheran-ro 152", result.getAddress().getFullAddressRoad());
        assertEquals(37.5, result.getPoint().getLat(), 0);
    }

    @Test
    public void poiSearchWithNullTermsIsRefusedBeforeSending() throws Exception {
        try {
            // The IllegalArgumentException may come from building the request or from creating the
            // call; either way, a request count of zero shows that nothing reached the server.
            service.getPoiResult(new PoiRequest.PoiRequestBuilder(null).build().getParameter()).execute();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(0, server.getRequestCount());
        }
    }

    @Test
    public void unknownPoiComesBackAsAnErrorResponse() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"error\":\"no such POI\"}"));
        Response<PoiData> response = service.getRetrievePoiResult("P999").execute();
        // A non-2xx status makes Retrofit skip the Gson converter, so body is null and the raw
        // JSON stays in errorBody.
        assertFalse(response.isSuccessful());
        assertNull(response.body());
        assertEquals("{\"error\":\"no such POI\"}", response.errorBody().string());
    }

    @Test
    public void addressTexts() {
        // Built without JSON; here ri and subCode 5 both appear in the parcel text as Gahoe-ri
        // 31-5, while the road text uses only street and streetNumber.
        Address address = new Address.AddressBuilder().setSiDo("Seoul").setSiGunGu("Jongno-gu").setEupMyeonDong("Gahoe-dong")
                .setRi("Gahoe-ri").setMasterCode(31).setSubCode(5).setHouseNumber("7").setStreet("Bukchon-ro").setStreetNumber("65").build();
        assertEquals("Seoul Jongno-gu Gahoe-dong Gahoe-ri 31-5", address.getFullAddressParcel());
        assertEquals("Seoul Jongno-gu Bukchon-ro 65", address.getFullAddressRoad());
    }
}
