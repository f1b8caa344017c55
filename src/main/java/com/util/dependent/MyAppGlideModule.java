// The app's Glide module, which GlideApp's callers need and the first commit lacks: Glide's annotation processor
// (compiler 4.11.0, run by the pom) turns it into GlideApp, GlideRequests, GlideRequest and GlideOptions here.
package com.util.dependent;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
