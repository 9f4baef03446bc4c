// Replacement for the H5 library's ParamsModel.
package cn.sqcat.h5lib.web;

public class ParamsModel {
    final String url, jsFunction, userId, webSite;

    public ParamsModel(String url, String jsFunction, String userId, String webSite, boolean option) {
        this.url = url;
        this.jsFunction = jsFunction;
        this.userId = userId;
        this.webSite = webSite;
    }
}
