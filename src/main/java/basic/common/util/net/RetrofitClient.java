package basic.common.util.net;

import belbetor.car.wash.config.ConfigKt;
import belbetor.car.wash.model.API;
import belbetor.car.wash.model.UserModel;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit singleton on BASE_URL with Gson, and the OkHttpClient it shares. Every request carries
 * the stored user's token in the x-token header. The system property wash.baseUrl replaces BASE_URL;
 * when it is set, every request of the shared client (the image host's too) goes to its host.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "wash.baseUrl";

    public static OkHttpClient okhttp = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request.Builder builder = chain.request().newBuilder();
        String setting = System.getProperty(BASE_URL_PROPERTY);
        if (setting != null) {
            HttpUrl base = HttpUrl.parse(setting);
            builder.url(chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build());
        }
        String token = UserModel.INSTANCE.getToken();
        if (!token.isEmpty()) {
            builder.header("x-token", token);
        }
        return chain.proceed(builder.build());
    }).build();

    public static RetrofitClient instance = new RetrofitClient();

    private final API api = new Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, ConfigKt.getBASE_URL()))
            .client(okhttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(API.class);

    public static RetrofitClient getInstance() {
        return instance;
    }

    public API getApi() {
        return api;
    }
}
