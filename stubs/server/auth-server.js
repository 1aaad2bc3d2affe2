// Stands in for Firebase 2.x email/password authentication (the service behind the Android client
// com.firebase:firebase-client-android:2.5.2), reached through
// Firebase.getDefaultConfig().setAuthenticationServer(url). Accounts are kept in memory.
//
// The client sends (with query params transport=json and v=<client version>):
//   GET    /v2/<ns>/auth/password?email=&password=       sign in      -> {token, uid, provider, password: {...}}
//   POST   /v2/<ns>/users            (form: email, password) create user  -> {uid}
//   POST   /v2/<ns>/users/<email>/password               reset password -> {}
//   PUT    /v2/<ns>/users/<email>/password?oldPassword=  (form: password) change password
//   PUT    /v2/<ns>/users/<email>/email?password=        (form: email)    change email
//   DELETE /v2/<ns>/users/<email>?password=&_method=delete                remove user
// Errors answer {error: {code, message}}; the client maps the code (INVALID_PASSWORD, INVALID_USER,
// EMAIL_TAKEN, INVALID_EMAIL...) to its FirebaseError codes.
'use strict';

const http = require('http');
const crypto = require('crypto');
const url = require('url');
const querystring = require('querystring');

const port = Number(process.env.AUTH_PORT || 5001);
const host = '127.0.0.1';
const sessionSeconds = 24 * 60 * 60;

const accounts = {}; // email (lower case) -> {uid, email, password, tempPassword}

const messages = {
    INVALID_EMAIL: 'The specified email address is incorrect.',
    INVALID_PASSWORD: 'The specified password is incorrect.',
    INVALID_USER: 'The specified user does not exist.',
    EMAIL_TAKEN: 'The specified email address is already in use.',
    INVALID_ARGUMENTS: 'Invalid authentication arguments provided.',
};

function base64url(value) {
    return Buffer.from(JSON.stringify(value)).toString('base64url');
}

// A Firebase 2.x style token: HS256 JWT with v, iat, exp and d = the auth payload. firebase-server
// (no secret) does not check the signature and answers d as `auth` and exp as `expires`.
function makeToken(account) {
    const iat = Math.floor(Date.now() / 1000);
    const body = base64url({ alg: 'HS256', typ: 'JWT' }) + '.' + base64url({
        v: 0, iat: iat, exp: iat + sessionSeconds, d: { uid: account.uid, provider: 'password' },
    });
    const signature = crypto.createHmac('sha256', 'entry-stand-in').update(body).digest('base64url');
    return { token: body + '.' + signature, expires: iat + sessionSeconds };
}

function validEmail(email) {
    return typeof email === 'string' && /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(email);
}

function find(email) {
    return accounts[String(email || '').toLowerCase()];
}

function checkPassword(account, password) {
    return password === account.password || (account.tempPassword && password === account.tempPassword);
}

function handle(method, parts, params) {
    // parts: path after /v2/<ns>/, e.g. ['auth', 'password'] or ['users', 'a@b.c', 'email']
    if (method === 'GET' && parts[0] === 'auth' && parts[1] === 'password' && parts.length === 2) {
        if (!validEmail(params.email)) return 'INVALID_EMAIL';
        const account = find(params.email);
        if (!account) return 'INVALID_USER';
        if (!checkPassword(account, params.password)) return 'INVALID_PASSWORD';
        const temporary = params.password !== account.password;
        const session = makeToken(account);
        return {
            token: session.token, expires: session.expires, uid: account.uid, provider: 'password',
            auth: { uid: account.uid, provider: 'password' },
            password: { email: account.email, isTemporaryPassword: temporary, profileImageURL: '' },
        };
    }
    if (parts[0] !== 'users') return 'INVALID_ARGUMENTS';
    if (method === 'POST' && parts.length === 1) {
        if (!validEmail(params.email)) return 'INVALID_EMAIL';
        if (!params.password) return 'INVALID_PASSWORD';
        if (find(params.email)) return 'EMAIL_TAKEN';
        const account = { uid: crypto.randomUUID(), email: params.email, password: params.password };
        accounts[params.email.toLowerCase()] = account;
        return { uid: account.uid };
    }
    if (!validEmail(parts[1])) return 'INVALID_EMAIL';
    const account = find(parts[1]);
    if (!account) return 'INVALID_USER';
    if (method === 'POST' && parts[2] === 'password' && parts.length === 3) {
        account.tempPassword = crypto.randomBytes(6).toString('hex');
        console.log(`reset password: ${account.email} may sign in with temporary password ${account.tempPassword}`);
        return {};
    }
    if (method === 'PUT' && parts[2] === 'password' && parts.length === 3) {
        if (!checkPassword(account, params.oldPassword)) return 'INVALID_PASSWORD';
        if (!params.password) return 'INVALID_PASSWORD';
        account.password = params.password;
        delete account.tempPassword;
        return {};
    }
    if (method === 'PUT' && parts[2] === 'email' && parts.length === 3) {
        if (!checkPassword(account, params.password)) return 'INVALID_PASSWORD';
        if (!validEmail(params.email)) return 'INVALID_EMAIL';
        if (find(params.email)) return 'EMAIL_TAKEN';
        delete accounts[account.email.toLowerCase()];
        account.email = params.email;
        accounts[account.email.toLowerCase()] = account;
        return {};
    }
    if (method === 'DELETE' && parts.length === 2) {
        if (!checkPassword(account, params.password)) return 'INVALID_PASSWORD';
        delete accounts[account.email.toLowerCase()];
        return { uid: account.uid };
    }
    return 'INVALID_ARGUMENTS';
}

const server = http.createServer((request, response) => {
    let body = '';
    request.on('data', (chunk) => { body += chunk; });
    request.on('end', () => {
        const address = url.parse(request.url, true);
        const params = Object.assign({}, address.query, querystring.parse(body));
        // /v2/<namespace>/<rest>: the namespace is whatever the database URL gives, and is ignored
        const parts = address.pathname.split('/').filter((part) => part !== '').map(decodeURIComponent);
        let result = parts[0] === 'v2' && parts.length > 2 ? handle(request.method, parts.slice(2), params)
            : 'INVALID_ARGUMENTS';
        let status = 200;
        if (typeof result === 'string') {
            status = 400;
            result = { error: { code: result, message: messages[result] } };
        }
        console.log(`${request.method} ${address.pathname} -> ${status} ${result.error ? result.error.code : 'ok'}`);
        response.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
        response.end(JSON.stringify(result));
    });
});

server.listen(port, host, () => console.log(`auth stand-in listening on http://${host}:${port}`));
process.on('SIGTERM', () => server.close(() => process.exit(0)));
process.on('SIGINT', () => server.close(() => process.exit(0)));
