/*
 * Wires the data layer. A REST service built from the current backend address feeds the HTTP data
 * source, which joins the local source in the repository that DataRepository.getInstance returns.
 */
package com.tellaro.smartdoor.app;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.data.source.HttpDataSource;
import com.tellaro.smartdoor.data.source.LocalDataSource;
import com.tellaro.smartdoor.data.source.http.HttpDataSourceImpl;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;
import com.tellaro.smartdoor.data.source.http.service.RestService;
import com.tellaro.smartdoor.data.source.local.LocalDataSourceImpl;

/**
 * Builds the DataRepository from the network source (RestService through RetrofitClient) and the
 * local source.
 */
public class Injection {

    public static DataRepository provideDataRepository() {
        // Each call builds a new Retrofit service, so the base URL is read at that moment.
        RestService apiService = RetrofitClient.create(RestService.class);
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();
        return DataRepository.getInstance(httpDataSource, localDataSource);
    }
}
